/*
 * Emits UploadDocumentState.Reset once into the given collector; it takes no input, so every call
 * sends that same state.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileConfirmationEmitter {
    suspend operator fun invoke(collector: FlowCollector<UploadDocumentState>) {
        collector.emit(UploadDocumentState.Reset)
    }
}
