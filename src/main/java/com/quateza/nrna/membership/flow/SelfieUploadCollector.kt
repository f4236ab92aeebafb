/*
 * Turns each Unit emitted upstream into a Confirmed upload-document state for the downstream
 * collector, one state per upstream emission.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

internal class SelfieUploadCollector(
    private val collector: FlowCollector<UploadDocumentState>,
    flow: SelfieUploadFlow,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        collector.emit(UploadDocumentState.Confirmed)
    }
}
