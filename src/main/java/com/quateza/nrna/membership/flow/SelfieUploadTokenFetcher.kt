/*
 * Emits a single UploadDocumentState.Failed to the receiving collector; it takes no input and
 * carries no error.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UploadDocumentState>.SelfieUploadTokenFetcher() {

    emit(UploadDocumentState.Failed)
}
