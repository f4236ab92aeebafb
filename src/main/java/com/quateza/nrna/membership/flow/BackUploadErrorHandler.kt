/*
 * Reports a back-side upload failure by emitting an error state that carries the throwable to the
 * receiving collector.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

class BackUploadErrorHandler{
    suspend operator fun FlowCollector<UploadDocumentState>.invoke(throwable: Throwable) {
        emit(
            UploadDocumentState.ErrorState(throwable)
        )
    }
}
