/*
 * Re-labels each Unit signal from the upstream flow as UploadDocumentState.Confirmed. Collecting
 * this flow collects the upstream, so nothing is emitted before then.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SelfieUploadConfirmationFlow(
    private val flow: Flow<Unit>
) : Flow<UploadDocumentState> {
    override suspend fun collect(collector: FlowCollector<UploadDocumentState>)
    = flow.collect(SelfieUploadConfirmationCollector(collector))
    private class SelfieUploadConfirmationCollector(private val collector: FlowCollector<UploadDocumentState>) : FlowCollector<Unit> {
        // Emits one Confirmed per upstream emission, and an upstream that completes without
        // emitting yields none.
        override suspend fun emit(value: Unit) =
            collector.emit(UploadDocumentState.Confirmed)
    }
}
