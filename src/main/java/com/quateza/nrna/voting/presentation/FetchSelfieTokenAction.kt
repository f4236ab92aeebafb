/*
 * Emits one AuthenticateState.Idle to the supplied collector each time it is invoked; it reads no
 * other input.
 */
package com.quateza.nrna.voting.presentation

import com.quateza.nrna.voting.presentation.active_election.user_authenticate.AuthenticateState
import kotlinx.coroutines.flow.FlowCollector

internal class FetchSelfieTokenAction {
    suspend operator fun invoke(collector: FlowCollector<AuthenticateState>) {
        collector.emit(AuthenticateState.Idle)
    }
}
