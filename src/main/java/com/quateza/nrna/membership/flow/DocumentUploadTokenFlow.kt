/*
 * Wraps each token list from upstream, unchanged, in a DocumentUploadTokenFetched state.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import app.accounts.flow.DocumentTokenInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits fetched document upload tokens as upload document state.
 */
internal class DocumentUploadTokenFlow(
    private val upstream: Flow<List<DocumentTokenInfo>>,
) : Flow<UploadDocumentState> {
    override suspend fun collect(collector: FlowCollector<UploadDocumentState>) {
        // Emits once per list in upstream order, empty lists included; upstream exceptions
        // propagate uncaught to the caller.
        upstream.collect { collector.emit(UploadDocumentState.DocumentUploadTokenFetched(it)) }
    }
}
