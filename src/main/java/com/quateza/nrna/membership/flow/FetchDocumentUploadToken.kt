/*
 * Emits a single Done upload-document state into the caller's collector and fetches nothing
 * itself.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

class FetchDocumentUploadToken {
    suspend operator fun invoke(scope: FlowCollector<UploadDocumentState>) {
        scope.emit(UploadDocumentState.Done)
    }
}
