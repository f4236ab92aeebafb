package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

/** Turns a failure of the secondary front upload into an error state. */
class SecondaryFrontUploadErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<UploadDocumentState>,
        cause: Throwable
    ) {

        // Emits exactly one ErrorState carrying the original cause; the cause is not rethrown
        // here.
        collector.emit(
            UploadDocumentState.ErrorState(
                cause
            )
        )
    }
}
