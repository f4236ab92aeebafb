/*
 * Reports a failure to upload-document observers by wrapping it in an error state.
 */
package com.quateza.nrna.membership.flow

import kotlinx.coroutines.flow.FlowCollector
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState

internal class BackUploadConfirmationErrorHandler {
    /**
     * Suspends until the collector accepts the ErrorState, and passes the throwable straight into
     * it.
     */
    suspend fun createWithError(collector: FlowCollector<UploadDocumentState>, cause: Throwable) {
        collector.emit(
            value = UploadDocumentState.ErrorState(throwable = cause)
        )
    }
}
