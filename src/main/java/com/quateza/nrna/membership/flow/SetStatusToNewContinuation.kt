/*
 * Returns the review screen to its resting state by emitting Idle to the supplied collector.
 */
package com.quateza.nrna.membership.flow

import kotlinx.coroutines.flow.FlowCollector
import com.quateza.nrna.membership.presentation.review.ReviewState

internal class SetStatusToNewContinuation {
    suspend operator fun invoke(collector: FlowCollector<ReviewState>) {
        collector.emit(value = ReviewState.Idle)
    }
}
