/*
 * Wraps each DetailedUser from the upstream in a UserInfoLoaded result, with one emission per user
 * in upstream order.
 */
package com.quateza.nrna.membership.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import app.user.model.DetailedUser

class UserInfoMappingFlow(
    private val upstream: Flow<DetailedUser>
) : Flow<MembershipResult> {
    override suspend fun collect(collector: FlowCollector<MembershipResult>) {
        upstream.collect {
            // Emission runs without buffering, so a slow collector holds the upstream until it
            // returns.
            collector.emit(MembershipResult.UserInfoLoaded(it))
        }
    }
}
