/*
 * Converts a Throwable into UploadDocumentState.ErrorState and emits it on the given collector, so
 * the failure reaches observers as a state value.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

internal class FetchFrontUploadErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<UploadDocumentState>, ex: Throwable) {
        collector.emit(UploadDocumentState.ErrorState(ex))
    }
}
