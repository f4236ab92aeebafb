/*
 * Represents the candidate list's states: idle, fetched with the candidate list, or failed with
 * the thrown error.
 */
package com.quateza.nrna.voting.presentation

import app.election.model.candidate.ElectionCandidateListData

sealed class CandidatesState : ViewState() {
    object CandidatesIdle : CandidatesState()

    data class CandidatesFetched(val data: List<ElectionCandidateListData>) : CandidatesState()

    data class CandidatesError(val failure: Throwable) : CandidatesState()
}
