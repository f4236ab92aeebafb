/*
 * Emits one AuthenticateState.Idle to the given collector when invoked; it takes no input and
 * returns nothing.
 */
package com.quateza.nrna.voting.presentation

import com.quateza.nrna.voting.presentation.active_election.user_authenticate.AuthenticateState
import kotlinx.coroutines.flow.FlowCollector

internal class CallVotingInfoAction {
    suspend operator fun invoke(collector: FlowCollector<AuthenticateState>) {
        collector.emit(AuthenticateState.Idle)
    }
}
