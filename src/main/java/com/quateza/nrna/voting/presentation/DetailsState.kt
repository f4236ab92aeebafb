package com.quateza.nrna.voting.presentation

import app.election.model.candidate.CandidateDetail

/**
 * The candidate detail screen starts in DetailsIdle, then moves to DetailsFetched or Error.
 */
internal sealed class DetailsState : ViewState() {
    object DetailsIdle : DetailsState()
    data class DetailsFetched(val data: CandidateDetail) : DetailsState()
    data class Error(val failure: Throwable) : DetailsState()
}
