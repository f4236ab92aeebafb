/*
 * Given an upload-state collector and a Throwable, emits one ErrorState holding that throwable,
 * turning the failure into a state the collector receives.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

internal class SecondaryUploadErrorHandler : suspend (FlowCollector<UploadDocumentState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UploadDocumentState>, cause: Throwable) {
        collector.emit(UploadDocumentState.ErrorState(cause))
    }
}
