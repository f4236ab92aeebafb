/*
 * Maps each Unit signal from the source flow to UploadDocumentState.Restored. Collection goes
 * through a ProfileConfirmationCollector, so Restored is emitted once per source emission.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileConfirmationFlow(
    private val source: Flow<Unit>,
) : Flow<UploadDocumentState> {

    override suspend fun collect(collector: FlowCollector<UploadDocumentState>) {
        source.collect(ProfileConfirmationCollector(collector))
    }

    class ProfileConfirmationCollector(private val collector: FlowCollector<UploadDocumentState>) :
        FlowCollector<Unit> {

        /**
         * The Unit carries no data; only the fact that the source emitted matters.
         */
        override suspend fun emit(value: Unit) {
            collector.emit(UploadDocumentState.Restored)
        }
    }
}
