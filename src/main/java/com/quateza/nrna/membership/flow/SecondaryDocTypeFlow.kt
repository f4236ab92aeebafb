/*
 * Adapts a flow of catalog document type lists into upload states. Each list is mapped to
 * CatalogueDataModel entries and sent as one SecondaryDocumentTypeFetched state. The flow is cold,
 * so the upstream starts only when this flow is collected.
 */
package com.quateza.nrna.membership.flow

import app.catalog.model.CatalogDocumentType
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocumentState
import com.quateza.nrna.views.document.CatalogueDataModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SecondaryDocTypeFlow(private val upstream: Flow<List<CatalogDocumentType>>,private val type:String) :
    Flow<UploadDocumentState> {
    override suspend fun collect(collector: FlowCollector<UploadDocumentState>) {
        upstream.collect(SecondaryDocTypeMapCollector(collector))
    }

    private inner class SecondaryDocTypeMapCollector(private val collector: FlowCollector<UploadDocumentState>) :
        FlowCollector<List<CatalogDocumentType>> {
        override suspend fun emit(value: List<CatalogDocumentType>) {
            // titleEN fills both value and titleEN, and each entry gets the constructor's type. An
            // empty list still yields an empty fetched state.
            val catalogDataModels = value.map { item ->
                CatalogueDataModel(id = item.id, value = item.titleEN, containsBothSide = item.containsBothSide, titleEN = item.titleEN, titleNP = item.titleNP, type = type)
            }
            collector.emit(UploadDocumentState.SecondaryDocumentTypeFetched(catalogDataModels))
        }
    }
    }
