/*
 * Wraps a Unit flow as a flow of upload document states by collecting the upstream through
 * BackUploadCollector.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackUploadFlow(
    private val upstream: Flow<Unit>
) : Flow<UploadDocumentState> {

    override suspend fun collect(collector: FlowCollector<UploadDocumentState>) {
        upstream.collect(BackUploadCollector(collector))
    }
}
