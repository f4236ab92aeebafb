/*
 * When invoked, emits one AuthenticateState.Idle to the collector and nothing else.
 */
package com.quateza.nrna.voting.presentation

import com.quateza.nrna.voting.presentation.active_election.user_authenticate.AuthenticateState
import kotlinx.coroutines.flow.FlowCollector

internal class SelfieUploadConfirmAction {
    suspend operator fun invoke(collector: FlowCollector<AuthenticateState>) {
        collector.emit(AuthenticateState.Idle)
    }
}
