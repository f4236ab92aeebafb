/*
 * Maps each credential emitted upstream to a Loading review state and discards the credential's
 * content. Nothing is emitted if the upstream completes empty.
 */
package com.quateza.nrna.membership.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import app.membership.model.SetStatusNewCredential
import com.quateza.nrna.membership.presentation.review.ReviewState

class StatusToNewMappingFlow(
    private val upstream: Flow<SetStatusNewCredential>
) : Flow<ReviewState>{
    override suspend fun collect(collector: FlowCollector<ReviewState>) {
        // The upstream starts only when this flow is collected, and its errors propagate uncaught.
        upstream.collect {
            collector.emit(ReviewState.Loading)
        }
    }
}
