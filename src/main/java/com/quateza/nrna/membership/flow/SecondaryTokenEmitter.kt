/*
 * Emits UploadDocumentState.Pending once into the given collector; it reads no input, so every
 * call sends the same state.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

internal class SecondaryTokenEmitter {
    suspend operator fun invoke(collector: FlowCollector<UploadDocumentState>) {
        collector.emit(UploadDocumentState.Pending)
    }
}
