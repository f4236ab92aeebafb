/*
 * Wraps a failure in a membership error result and emits it on the receiving collector.
 */
package com.quateza.nrna.membership.flow

import kotlinx.coroutines.flow.FlowCollector

class BasicDetailsErrorHandler {
    suspend fun FlowCollector<MembershipResult>.invoke(throwable: Throwable) {
        emit(
            MembershipResult.Error(throwable)
        )
    }
}
