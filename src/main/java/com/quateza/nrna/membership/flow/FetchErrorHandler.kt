/*
 * Turns a Throwable into one upload-document state emission on a collector the caller supplies,
 * without rethrowing it.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

// Emits the failure as an error state.
class FetchErrorHandler {
    suspend operator fun invoke(
        scope: FlowCollector<UploadDocumentState>,
        failure: Throwable
    ) {
        scope.emit(
            UploadDocumentState.ErrorState(
                failure
            )
        )
    }
}
