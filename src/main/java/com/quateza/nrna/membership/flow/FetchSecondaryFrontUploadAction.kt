/*
 * Invoking this step emits UploadDocumentState.SecondaryFrontLoading once to the supplied
 * collector and then returns.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

class FetchSecondaryFrontUploadAction {
    suspend operator fun invoke(collector: FlowCollector<UploadDocumentState>) {
        collector.emit(UploadDocumentState.SecondaryFrontLoading)
    }
}
