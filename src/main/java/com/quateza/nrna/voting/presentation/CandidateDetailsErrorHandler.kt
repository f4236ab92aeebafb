/*
 * Turns a throwable into a DetailsState.DetailsError, so a failure reaches the collector as a
 * state.
 */
package com.quateza.nrna.voting.presentation

import kotlinx.coroutines.flow.FlowCollector

class CandidateDetailsErrorHandler {
    suspend fun create(collector: FlowCollector<DetailsState>, throwable: Throwable) {
        collector.emit(DetailsState.DetailsError(throwable))
    }
}
