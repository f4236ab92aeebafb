/*
 * Adapts an upstream flow of catalog document-type lists into UploadDocumentState values.
 * Collecting this flow collects the upstream through a private collector. Every upstream list
 * turns into exactly one DocumentTypeFetched carrying the converted entries.
 */
package com.quateza.nrna.membership.flow

import app.catalog.model.CatalogDocumentType
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import com.quateza.nrna.views.document.CatalogueDataModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DocumentTypeFlow(
    private val flow: Flow<List<CatalogDocumentType>>,
    private val type: String
) : Flow<UploadDocumentState> {
    override suspend fun collect(collector: FlowCollector<UploadDocumentState>) =
        flow.collect(DocumentTypeCollector(collector,type))
    private class DocumentTypeCollector(private val collector: FlowCollector<UploadDocumentState>, private val type: String) :
        FlowCollector<List<CatalogDocumentType>> {
        override suspend fun emit(value: List<CatalogDocumentType>) {
            // Each document type becomes a catalogue entry tagged with the requested type
            val dataset = value.map {
                CatalogueDataModel(
                    it.id,
                    it.titleEN,
                    type = type,
                    containsBothSide = it.containsBothSide,
                    titleEN = it.titleEN,
                    titleNP = it.titleNP
                )
            }
            // An empty upstream list still produces DocumentTypeFetched, with an empty dataset.
            collector.emit(UploadDocumentState.DocumentTypeFetched(dataset))
        }
    }
}
