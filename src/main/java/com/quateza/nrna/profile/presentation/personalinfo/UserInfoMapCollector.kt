/*
 * Wraps every DetailedUser that arrives from the source in PersonalInfoResult.UserInfoFetched and
 * forwards it downstream, one result per user.
 */
package com.quateza.nrna.profile.presentation.personalinfo

import app.user.model.DetailedUser
import kotlinx.coroutines.flow.FlowCollector

class UserInfoMapCollector(
    private val collector: FlowCollector<PersonalInfoResult>,
    outer: UserInfoFlow
) : FlowCollector<DetailedUser> {
    override suspend fun emit(value: DetailedUser) {
        collector.emit(PersonalInfoResult.UserInfoFetched(value))
    }
}
