package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors that may occur during the secondary back upload.
 */
internal class SecondaryBackUploadErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<UploadDocumentState>,
        error: Throwable,
    ) {
        // Emits the shared ErrorState, so only the throwable distinguishes this failure from other
        // upload steps.
        collector.emit(UploadDocumentState.ErrorState(error))
    }
}
