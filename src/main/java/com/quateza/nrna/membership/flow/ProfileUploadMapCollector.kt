/*
 * Adapts a collector of upload states so it accepts Unit signals, forwarding each signal
 * downstream as a stopped state.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

class ProfileUploadMapCollector(
    private val downstream: FlowCollector<UploadDocumentState>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        downstream.emit(UploadDocumentState.Stopped)
    }
}
