/*
 * Emits one AuthenticateState.Error that carries the given Throwable to the collector, and changes
 * no other state.
 */
package com.quateza.nrna.voting.presentation

import com.quateza.nrna.voting.presentation.active_election.user_authenticate.AuthenticateState
import kotlinx.coroutines.flow.FlowCollector

internal class SelfieUploadErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<AuthenticateState>, error: Throwable) {
        collector.emit(AuthenticateState.Error(error))
    }
}
