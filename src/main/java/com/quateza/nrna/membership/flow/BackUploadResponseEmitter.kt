/*
 * Emits the rejected upload state on the receiving collector; as a member extension, it can only
 * be called with this emitter in scope.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

class BackUploadResponseEmitter {
    suspend operator fun FlowCollector<UploadDocumentState>.invoke() {
        emit(
            UploadDocumentState.Rejected
        )
    }
}
