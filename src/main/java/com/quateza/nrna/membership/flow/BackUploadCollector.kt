/*
 * Lets a Unit-emitting upstream feed a collector of upload document states.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

class BackUploadCollector(
    private val collector: FlowCollector<UploadDocumentState>
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // Each upstream signal becomes one Accepted state, since the Unit payload carries nothing.
        collector.emit(UploadDocumentState.Accepted)
    }
}
