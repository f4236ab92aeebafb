/*
 * Maps each VoteInfoResponseData from the upstream flow into an AuthenticateState.VoteInfoResult,
 * one emission per value, in upstream order.
 */
package com.quateza.nrna.voting.presentation

import app.voting.vote.VoteInfoResponseData
import com.quateza.nrna.voting.presentation.active_election.user_authenticate.AuthenticateState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserAuthFlowMapper(
    private val upstream: Flow<VoteInfoResponseData>,
) : Flow<AuthenticateState> {
    override suspend fun collect(collector: FlowCollector<AuthenticateState>) {
        // The collector is called from within the upstream collect, in the same coroutine, and no
        // buffering is added.
        upstream.collect { voteInfoResponseData ->
            collector.emit(AuthenticateState.VoteInfoResult(voteInfoResponseData))
        }
    }
}
