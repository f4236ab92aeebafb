package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors that may occur during selfie upload confirmation.
 */
internal class SelfieUploadErrorHandler {
    /**
     * Carries the throwable in ErrorState. The handler emits exactly once and does not rethrow.
     */
    suspend operator fun invoke(
        collector: FlowCollector<UploadDocumentState>,
        error: Throwable,
    ) {
        collector.emit(UploadDocumentState.ErrorState(error))
    }
}
