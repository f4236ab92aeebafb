/*
 * Adapts a flow of candidate lists into a Flow of CandidatesState by routing each upstream list
 * through CandidatesCollector.
 */
package com.quateza.nrna.voting.presentation

import app.election.model.candidate.ElectionCandidateListData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CandidatesFlow(
    private val flow: Flow<List<ElectionCandidateListData>>
) : Flow<CandidatesState> {
    override suspend fun collect(collector: FlowCollector<CandidatesState>) {
        // Collecting this flow collects the upstream flow.
        flow.collect(CandidatesCollector(collector, this))
    }

}
