/*
 * Emits a single Closed upload document state into the given collector each time the instance is
 * invoked.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the closed state.
 */
internal class SecondaryBackUploadEmitter {
    suspend operator fun invoke(collector: FlowCollector<UploadDocumentState>) {
        collector.emit(UploadDocumentState.Closed)
    }
}
