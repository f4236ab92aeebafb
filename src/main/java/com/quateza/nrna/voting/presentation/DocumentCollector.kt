package com.quateza.nrna.voting.presentation

import app.election.model.ElectionSearchData
import com.quateza.nrna.views.selection.SelectionOption
import com.quateza.nrna.voting.presentation.election_document.ElectionDocState
import kotlinx.coroutines.flow.FlowCollector

class DocumentCollector(
    private val collector: FlowCollector<ElectionDocState>,
    documentFlow: DocumentFlow
) : FlowCollector<List<ElectionSearchData>> {
    override suspend fun emit(value: List<ElectionSearchData>) {
        // Order and size are kept: one SelectionOption per item from firstId, secondId and
        // searchText, so an empty list still emits Fetched with no options.
        val data = value.map {
            SelectionOption(it.firstId, it.secondId, it.searchText)
        }
        collector.emit(
            ElectionDocState.Fetched(data)
        )
    }
}
