/*
 * Collector that turns each Unit signal from upstream into one UploadDocumentState.Submitted
 * emitted downstream, discarding the Unit value itself.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

class SecondaryFrontUploadEmitter(private val downstream: FlowCollector<UploadDocumentState>) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        downstream.emit(UploadDocumentState.Submitted)
    }
}
