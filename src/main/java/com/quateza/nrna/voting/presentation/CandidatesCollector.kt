/*
 * Wraps each candidate list from an upstream flow in CandidatesState.CandidatesFetched and
 * forwards it downstream.
 */
package com.quateza.nrna.voting.presentation

import app.election.model.candidate.ElectionCandidateListData
import kotlinx.coroutines.flow.FlowCollector

class CandidatesCollector(
    private val collector: FlowCollector<CandidatesState>,
    candidatesFlow: CandidatesFlow
) : FlowCollector<List<ElectionCandidateListData>> {
    override suspend fun emit(value: List<ElectionCandidateListData>) {
        // The whole list is passed unchanged, so an empty list still emits CandidatesFetched.
        collector.emit(CandidatesState.CandidatesFetched(value))
    }
}
