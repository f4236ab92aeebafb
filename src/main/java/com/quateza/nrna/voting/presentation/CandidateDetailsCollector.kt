/*
 * Wraps each CandidateDetail from an upstream flow in DetailsState.DetailsFetched and forwards it
 * downstream, one state per value.
 */
package com.quateza.nrna.voting.presentation

import app.election.model.candidate.CandidateDetail
import kotlinx.coroutines.flow.FlowCollector

class CandidateDetailsCollector(
    private val collector: FlowCollector<DetailsState>,
    candidateDetailsFlow: CandidateDetailsFlow
) : FlowCollector<CandidateDetail> {
    override suspend fun emit(value: CandidateDetail) {
        // Each value is forwarded unchanged inside DetailsFetched.
        collector.emit(DetailsState.DetailsFetched(details = value))
    }
}
