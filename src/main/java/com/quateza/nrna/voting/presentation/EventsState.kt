/*
 * Represents the election events screen's states: idle, fetched active and upcoming elections, or
 * failed.
 */
package com.quateza.nrna.voting.presentation

import app.election.model.GetAllActiveAndUpcomingElectionData

sealed class EventsState : ViewState() {
    object EventsIdle : EventsState()

    data class EventsFetched(val data: GetAllActiveAndUpcomingElectionData) : EventsState()

    data class EventsError(val failure: Throwable) : EventsState()
}
