/*
 * Wraps the given Throwable in one AuthenticateState.Error and emits it to the collector, so
 * downstream code can still read the original error.
 */
package com.quateza.nrna.voting.presentation

import com.quateza.nrna.voting.presentation.active_election.user_authenticate.AuthenticateState
import kotlinx.coroutines.flow.FlowCollector

internal class CallVotingInfoErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<AuthenticateState>,
        error: Throwable,
    ) {
        collector.emit(AuthenticateState.Error(error))
    }
}
