/*
 * Emits an upload error state wrapping the throwable; because invoke lacks the operator modifier,
 * callers must name invoke explicitly.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

class FrontUploadErrorHandler {
    suspend fun FlowCollector<UploadDocumentState>.invoke(throwable: Throwable) {
        emit(UploadDocumentState.ErrorState(throwable))
    }
}
