/*
 * Wraps each selfie-upload DocumentTokenInfo in UploadDocumentState.SelfieUploadTokenFetched and
 * emits it downstream. Collection suspends until that downstream collector accepts each value.
 */
package com.quateza.nrna.membership.flow

import app.accounts.flow.DocumentTokenInfo
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.FlowCollector

class SelfieTokenEmitter(private val collector: FlowCollector<UploadDocumentState>, private val owner: SelfieTokenFlow) : FlowCollector<DocumentTokenInfo> {
    override suspend fun emit(value: DocumentTokenInfo) { collector.emit(UploadDocumentState.SelfieUploadTokenFetched(value)) }
}
