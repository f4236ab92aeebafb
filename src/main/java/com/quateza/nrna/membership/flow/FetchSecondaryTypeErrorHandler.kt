/*
 * Turns a failure during the secondary fetch into an upload-document ErrorState for observers.
 */
package com.quateza.nrna.membership.flow

import kotlinx.coroutines.flow.FlowCollector
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState

internal class FetchSecondaryTypeErrorHandler {
    /**
     * Emits exactly one state per call, and any exception from emit reaches the caller.
     */
    suspend fun createWithError(collector: FlowCollector<UploadDocumentState>, cause: Throwable) {
        collector.emit(
            value = UploadDocumentState.ErrorState(throwable = cause)
        )
    }
}
