/*
 * Represents a candidate detail lookup's states: idle, fetched with one CandidateDetail, or
 * failed.
 */
package com.quateza.nrna.voting.presentation

import app.election.model.candidate.CandidateDetail

sealed class DetailsState : ViewState() {
    object DetailsIdle : DetailsState()
    data class DetailsFetched(val details: CandidateDetail) : DetailsState()
    data class DetailsError(val failure: Throwable) : DetailsState()
}
