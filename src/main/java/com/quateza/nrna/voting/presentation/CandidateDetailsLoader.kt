/*
 * Emits a single DetailsState.DetailsIdle to the given collector and sends nothing else.
 */
package com.quateza.nrna.voting.presentation

import kotlinx.coroutines.flow.FlowCollector

class CandidateDetailsLoader {
    suspend operator fun invoke(collector: FlowCollector<DetailsState>) {
        collector.emit(DetailsState.DetailsIdle)
    }
}
