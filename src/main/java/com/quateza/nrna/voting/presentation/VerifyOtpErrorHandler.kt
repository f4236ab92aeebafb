/*
 * Turns a throwable from OTP verification into AuthenticateState.Error, so the failure is sent to
 * the collector as a state.
 */
package com.quateza.nrna.voting.presentation

import com.quateza.nrna.voting.presentation.active_election.user_authenticate.AuthenticateState
import kotlinx.coroutines.flow.FlowCollector

class VerifyOtpErrorHandler {
    suspend fun create(collector: FlowCollector<AuthenticateState>, throwable: Throwable) {
        // The throwable is passed as the failure argument.
        collector.emit(
            AuthenticateState.Error(
                failure = throwable
            )
        )
    }
}
