/*
 * Converts a failure while handling uploaded details into an ErrorState for upload-document
 * observers.
 */
package com.quateza.nrna.membership.flow

import kotlinx.coroutines.flow.FlowCollector
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState

internal class UploadedDetailsErrorHandler {
    /**
     * Suspends until the collector takes the state, and the cause is kept as given.
     */
    suspend fun createWithError(collector: FlowCollector<UploadDocumentState>, cause: Throwable) {
        collector.emit(
            value = UploadDocumentState.ErrorState(throwable = cause)
        )
    }
}
