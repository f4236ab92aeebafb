/*
 * Adapts a stream of DocumentTokenInfo values into upload document states, wrapping each token in
 * an UploadDocumentState.ProfileUploadTokenFetched and passing it to the collector in order.
 */
package com.quateza.nrna.membership.flow

import app.accounts.flow.DocumentTokenInfo
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class ProfileUploadTokenFlow(private val source: Flow<DocumentTokenInfo>): Flow<UploadDocumentState> {
    override suspend fun collect(collector: FlowCollector<UploadDocumentState>) {
        // Each collect call collects source afresh, and errors from source reach the caller
        // unchanged.
        return source
            .map { token -> UploadDocumentState.ProfileUploadTokenFetched(token) }
            .collect(collector)
    }
}
