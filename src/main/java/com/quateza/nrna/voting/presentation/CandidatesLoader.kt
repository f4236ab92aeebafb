/*
 * Emits a single CandidatesState.CandidatesIdle to the given collector and nothing else.
 */
package com.quateza.nrna.voting.presentation

import kotlinx.coroutines.flow.FlowCollector

class CandidatesLoader {
    suspend operator fun invoke(collector: FlowCollector<CandidatesState>) {
        collector.emit(CandidatesState.CandidatesIdle)
    }
}
