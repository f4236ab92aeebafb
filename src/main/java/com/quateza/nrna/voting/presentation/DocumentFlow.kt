/*
 * Adapts a flow of ElectionDocumentData lists into a Flow of ElectionDocState by passing each
 * upstream list to DocumentCollector.
 */
package com.quateza.nrna.voting.presentation

import app.election.model.ElectionDocumentData
import com.quateza.nrna.voting.presentation.election_document.ElectionDocState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DocumentFlow(
    private val flow: Flow<List<ElectionDocumentData>>
) : Flow<ElectionDocState> {
    override suspend fun collect(collector: FlowCollector<ElectionDocState>) {
        // Each upstream list is emitted downstream as ElectionDocState.Fetched with
        // SelectionOption items.
        flow.collect(DocumentCollector(collector, this))
    }
}
