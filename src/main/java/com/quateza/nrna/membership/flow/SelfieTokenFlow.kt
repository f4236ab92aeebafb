/*
 * Presents a DocumentTokenInfo stream as UploadDocumentState. Collection is cold, and each collect
 * subscribes to upstream anew through a SelfieTokenEmitter created for that caller's collector.
 */
package com.quateza.nrna.membership.flow

import app.accounts.flow.DocumentTokenInfo
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelfieTokenFlow(private val upstream: Flow<DocumentTokenInfo>) : Flow<UploadDocumentState> {
    override suspend fun collect(collector: FlowCollector<UploadDocumentState>) { upstream.collect(SelfieTokenEmitter(collector, this)) }
}
