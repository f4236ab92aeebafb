/*
 * Adapts a flow of Unit signals into upload-document states. Each upstream signal becomes one
 * Validating emission, and the upstream is collected anew for each downstream collector.
 */
package com.quateza.nrna.membership.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState

class MappingFlow(
    private val upstream: Flow<Unit>
) : Flow<UploadDocumentState> {
    override suspend fun collect(collector: FlowCollector<UploadDocumentState>) {
        // Upstream values carry no data, so each maps to the same state. Upstream completion or
        // exceptions end this collection too.
        upstream.collect {
            collector.emit(
                UploadDocumentState.Validating
            )
        }
    }
}
