/*
 * Wraps a failure in UploadDocumentState.ErrorState, keeping the same Throwable, and emits it to
 * the given upload collector.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

class FetchDocumentUploadTokenErrorHandler {
    suspend fun create(scope: FlowCollector<UploadDocumentState>, failure: Throwable) {
        scope.emit(UploadDocumentState.ErrorState(failure))
    }
}
