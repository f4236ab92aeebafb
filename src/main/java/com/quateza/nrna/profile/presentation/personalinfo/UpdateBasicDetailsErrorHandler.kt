/*
 * Emits PersonalInfoResult.Error holding the given cause to the receiving collector, without
 * rethrowing it.
 */
package com.quateza.nrna.profile.presentation.personalinfo

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PersonalInfoResult>.updateBasicDetailsErrorHandler(cause: Throwable) {
    emit(PersonalInfoResult.Error(cause))
}
