/*
 * Maps each Unit signal from the upstream flow into a skipped upload state, subscribing to the
 * upstream only when collected.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelfieUploadMapFlow(
    private val upstream: Flow<Unit>
) : Flow<UploadDocumentState> {
    override suspend fun collect(collector: FlowCollector<UploadDocumentState>) {
        upstream.collect(SelfieUploadMapCollector(collector))
    }

    private class SelfieUploadMapCollector(
        private val downstream: FlowCollector<UploadDocumentState>
    ) : FlowCollector<Unit> {
        /**
         * The signal carries no data, so every emission becomes the same skipped state.
         */
        override suspend fun emit(value: Unit) {
            downstream.emit(UploadDocumentState.Skipped)
        }
    }
}
