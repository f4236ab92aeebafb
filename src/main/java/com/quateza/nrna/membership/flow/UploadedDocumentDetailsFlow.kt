/*
 * Forwards each pair of a paged list of upload sources and an optional upload wrapper as one
 * UploadedDocumentFetched state. Collecting this flow collects the upstream once, with no
 * filtering, buffering or extra emissions.
 */
package com.quateza.nrna.membership.flow

import app.accounts.flow.UploadWrapper
import app.accounts.flow.UploadSources
import app.models.PagedList
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UploadedDocumentDetailsFlow(private val upstream: Flow<Pair<PagedList<UploadSources>,UploadWrapper?>>) :
    Flow<UploadDocumentState> {
    override suspend fun collect(collector: FlowCollector<UploadDocumentState>) {
        upstream.collect(UploadedDocumentDetailsMapCollector(collector))
    }

    private class UploadedDocumentDetailsMapCollector(private val collector: FlowCollector<UploadDocumentState>) :
        FlowCollector<Pair<PagedList<UploadSources>,UploadWrapper?>> {
        override suspend fun emit(value: Pair<PagedList<UploadSources>, UploadWrapper?>) {
            // The wrapper half of the pair may be null and is passed on unchanged.
            collector.emit(UploadDocumentState.UploadedDocumentFetched(value.first, value.second))
        }

    }
}
