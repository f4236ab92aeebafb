/*
 * Emits a single UploadDocumentState.Started to the receiving collector; it takes no arguments and
 * returns nothing.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UploadDocumentState>.SecondaryFrontUploadConfirmation() {

    emit(UploadDocumentState.Started)
}
