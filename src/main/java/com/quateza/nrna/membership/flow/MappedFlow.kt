/*
 * Adapts a stream of detailed users into review states, wrapping each user as it arrives.
 */
package com.quateza.nrna.membership.flow

import app.user.model.DetailedUser
import com.quateza.nrna.membership.presentation.review.ReviewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

// Maps each fetched user to a UserInfoFetched review state.
class MappedFlow(
    private val source: Flow<DetailedUser>
) : Flow<ReviewState> {
    override suspend fun collect(collector: FlowCollector<ReviewState>) {
        // Each call to collect collects the source again, so a cold source repeats its work.
        source.collect {
            val next = ReviewState.UserInfoFetched(it)
            collector.emit(next)
        }
    }
}
