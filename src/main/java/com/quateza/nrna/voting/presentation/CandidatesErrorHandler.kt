/*
 * Turns a throwable into CandidatesState.CandidatesError, so a failure reaches the collector as a
 * state.
 */
package com.quateza.nrna.voting.presentation

import kotlinx.coroutines.flow.FlowCollector

class CandidatesErrorHandler{
    suspend fun create(collector: FlowCollector<CandidatesState>, throwable: Throwable) {
        collector.emit(CandidatesState.CandidatesError(throwable))
    }
}
