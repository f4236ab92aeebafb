package com.quateza.nrna.voting.presentation

import app.election.model.face.FaceDetectionTokenData
import com.quateza.nrna.voting.presentation.active_election.user_authenticate.AuthenticateState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchSelfieTokenFlowMapper(
    private val upstream: Flow<FaceDetectionTokenData>,
) : Flow<AuthenticateState> {
    override suspend fun collect(collector: FlowCollector<AuthenticateState>) {
        // Each token is forwarded unchanged in TakeSelfieTokenFetched, one emission per
        // value, in upstream order.
        upstream.collect { token ->
            collector.emit(AuthenticateState.TakeSelfieTokenFetched(token))
        }
    }
}
