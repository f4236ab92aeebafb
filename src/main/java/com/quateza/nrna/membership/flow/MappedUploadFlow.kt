package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each secondary back upload response to the opened state.
 */
internal class MappedUploadFlow(
    private val upstream: Flow<Unit>,
) : Flow<UploadDocumentState> {
    override suspend fun collect(collector: FlowCollector<UploadDocumentState>) {
        // Each Unit from upstream becomes one Opened emission. An empty upstream emits nothing,
        // and upstream errors are not caught here.
        upstream.collect { collector.emit(UploadDocumentState.Opened) }
    }
}
