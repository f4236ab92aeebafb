/*
 * Converts each list from the source into UploadDocumentState.SecondaryDocumentUploadTokenFetched,
 * delegating collection to a SecondaryTokenCollector that yields one state per source list.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import app.accounts.flow.DocumentTokenInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SecondaryTokenFlow(private val source: Flow<List<Any>>) : Flow<UploadDocumentState> {

    override suspend fun collect(collector: FlowCollector<UploadDocumentState>) {
        source.collect(SecondaryTokenCollector(collector))
    }

    class SecondaryTokenCollector(private val collector: FlowCollector<UploadDocumentState>) :
        FlowCollector<List<Any>> {

        override suspend fun emit(value: List<Any>) {
            // filterIsInstance keeps only DocumentTokenInfo elements, so a list of token, other,
            // token yields two tokens, and an empty list still emits a state with an empty list.
            collector.emit(UploadDocumentState.SecondaryDocumentUploadTokenFetched(value.filterIsInstance<DocumentTokenInfo>()))
        }
    }
}
