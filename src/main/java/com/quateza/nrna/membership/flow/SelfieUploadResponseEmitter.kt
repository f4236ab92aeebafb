/*
 * Emits the retry upload state on the receiving collector when invoked with this emitter in scope.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

class SelfieUploadResponseEmitter {
    suspend operator fun FlowCollector<UploadDocumentState>.invoke() {
        emit(
            UploadDocumentState.Retry
        )
    }
}
