/*
 * Adapts a Flow of Unit into AuthenticateState by emitting Cancelled once for each upstream value,
 * so an empty upstream emits nothing.
 */
package com.quateza.nrna.voting.presentation

import com.quateza.nrna.voting.presentation.active_election.user_authenticate.AuthenticateState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelfieUploadFlowMapper(
    private val upstream: Flow<Unit>,
) : Flow<AuthenticateState> {
    override suspend fun collect(collector: FlowCollector<AuthenticateState>) {
        upstream.collect {
            // This emit runs inside upstream's collect block, so upstream errors and completion
            // pass straight through.
            collector.emit(AuthenticateState.Cancelled)
        }
    }
}
