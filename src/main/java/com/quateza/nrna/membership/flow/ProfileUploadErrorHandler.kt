/*
 * Takes an upload-state collector and a Throwable, and emits an ErrorState wrapping that
 * throwable, so the failure reaches the collector as a state.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileUploadErrorHandler : suspend (FlowCollector<UploadDocumentState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UploadDocumentState>, cause: Throwable) {
        collector.emit(UploadDocumentState.ErrorState(cause))
    }
}
