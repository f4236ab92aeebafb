/*
 * Wraps a Unit flow as an UploadDocumentState flow; collecting it collects upstream once, and
 * SecondaryFrontUploadEmitter turns every Unit into Submitted.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SecondaryFrontUploadFlow(private val upstream: Flow<Unit>) : Flow<UploadDocumentState> {
    override suspend fun collect(collector: FlowCollector<UploadDocumentState>) {
        upstream.collect(SecondaryFrontUploadEmitter(collector))
    }
}
