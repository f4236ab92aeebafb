/*
 * Emits UploadDocumentState.ErrorState carrying the passed Throwable into the collector, so the
 * failure reaches collectors as a state value.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

class SingleSelfieUploadErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<UploadDocumentState>, error: Throwable) {
        collector.emit(UploadDocumentState.ErrorState(error))
    }
}
