/*
 * Emits the saved upload state on the receiving collector when invoked as an operator with this
 * emitter in scope.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

class SecondaryBackConfirmationEmitter {
    suspend operator fun FlowCollector<UploadDocumentState>.invoke() {
        emit(
            UploadDocumentState.Saved
        )
    }
}
