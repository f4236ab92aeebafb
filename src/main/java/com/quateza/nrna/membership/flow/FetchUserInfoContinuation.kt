/*
 * Resets membership results by emitting the Initial state to the supplied collector.
 */
package com.quateza.nrna.membership.flow

import kotlinx.coroutines.flow.FlowCollector

internal class FetchUserInfoContinuation {
    suspend operator fun invoke(collector: FlowCollector<MembershipResult>) {
        collector.emit(value = MembershipResult.Initial)
    }
}
