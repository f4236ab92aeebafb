/*
 * Emits a single ElectionDocState.Idle to the given collector, with no other state and no loading.
 */
package com.quateza.nrna.voting.presentation

import com.quateza.nrna.voting.presentation.election_document.ElectionDocState
import kotlinx.coroutines.flow.FlowCollector

class DocumentLoader {
    suspend operator fun invoke(collector: FlowCollector<ElectionDocState>) {
        collector.emit(ElectionDocState.Idle)
    }
}
