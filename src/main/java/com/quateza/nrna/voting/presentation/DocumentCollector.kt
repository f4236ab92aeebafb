package com.quateza.nrna.voting.presentation

import app.election.model.ElectionDocumentData
import com.quateza.nrna.views.selection.SelectionOption
import com.quateza.nrna.voting.presentation.election_document.ElectionDocState
import kotlinx.coroutines.flow.FlowCollector

class DocumentCollector(
    private val collector: FlowCollector<ElectionDocState>,
    documentFlow: DocumentFlow
) : FlowCollector<List<ElectionDocumentData>> {
    override suspend fun emit(value: List<ElectionDocumentData>) {
        // Order and size are kept: one SelectionOption per item from id, electionId and
        // imageName, so an empty list still emits Fetched with no options.
        val data = value.mapTo(ArrayList()) {
            SelectionOption(it.id, it.electionId, it.imageName)
        }
        collector.emit(
            ElectionDocState.Fetched(data)
        )
    }
}
