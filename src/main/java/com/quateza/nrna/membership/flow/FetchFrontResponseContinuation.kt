/*
 * Signals that an upload has started by emitting the Uploading state to the collector the caller
 * supplies.
 */
package com.quateza.nrna.membership.flow

import kotlinx.coroutines.flow.FlowCollector
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState

internal class FetchFrontResponseContinuation {
    /**
     * Declared as an operator, so callers can run an instance as continuation(collector).
     */
    suspend operator fun invoke(collector: FlowCollector<UploadDocumentState>) {
        collector.emit(value = UploadDocumentState.Uploading)
    }
}
