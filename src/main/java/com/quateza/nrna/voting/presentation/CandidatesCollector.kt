package com.quateza.nrna.voting.presentation

import kotlinx.coroutines.flow.FlowCollector

class CandidatesCollector(
    private val collector: FlowCollector<CandidatesState>,
    candidatesFlow: CandidatesFlow
) : FlowCollector<List<Candidate>> {
    /**
     * The list is passed as is, so an empty list still emits CandidatesFetched.
     */
    override suspend fun emit(value: List<Candidate>) {
        collector.emit(CandidatesState.CandidatesFetched(value))
    }
}
