package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors that may occur during document type retrieval.
 */
internal class DocumentTypeErrorHandler {
    /**
     * Turns the failure into an ErrorState emission holding the throwable, and does not rethrow
     * it.
     */
    suspend operator fun invoke(
        collector: FlowCollector<UploadDocumentState>,
        error: Throwable,
    ) {
        collector.emit(UploadDocumentState.ErrorState(error))
    }
}
