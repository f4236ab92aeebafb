/*
 * Adapts a DetailedUser flow into PersonalInfoResult values by collecting the source through
 * UserInfoMapCollector.
 */
package com.quateza.nrna.profile.presentation.personalinfo

import app.user.model.DetailedUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserInfoFlow(
    private val source: Flow<DetailedUser>
) : Flow<PersonalInfoResult> {
    override suspend fun collect(collector: FlowCollector<PersonalInfoResult>) {
        // The flow is cold, so each downstream collect collects the source again.
        source.collect(UserInfoMapCollector(collector, this))
    }
}
