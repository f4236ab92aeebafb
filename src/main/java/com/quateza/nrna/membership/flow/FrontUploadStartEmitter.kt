/*
 * Callable that emits a single Cleared upload state to the given collector, with no upstream
 * involved.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

/** Emitted when the front upload confirmation starts. */
class FrontUploadStartEmitter {

    suspend operator fun invoke(
        collector: FlowCollector<UploadDocumentState>
    ) {
        collector.emit(UploadDocumentState.Cleared)
    }
}
