/*
 * Adapts a Flow of CandidateDetail into a Flow of DetailsState by routing upstream values through
 * CandidateDetailsCollector.
 */
package com.quateza.nrna.voting.presentation

import app.election.model.candidate.CandidateDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CandidateDetailsFlow(
    private val flow: Flow<CandidateDetail>
) : Flow<DetailsState> {
    override suspend fun collect(collector: FlowCollector<DetailsState>) {
        // The upstream flow is collected only when this flow is collected.
        flow.collect(CandidateDetailsCollector(collector, this))
    }
}
