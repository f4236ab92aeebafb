/*
 * Emits one Empty review state into the caller's collector and reads no user details here.
 */
package com.quateza.nrna.membership.flow

import com.quateza.nrna.membership.presentation.review.ReviewState
import kotlinx.coroutines.flow.FlowCollector

class FetchUserDetailsOfflineInfo {
    suspend operator fun invoke(scope: FlowCollector<ReviewState>) {
        scope.emit(
            ReviewState.Empty
        )
    }
}
