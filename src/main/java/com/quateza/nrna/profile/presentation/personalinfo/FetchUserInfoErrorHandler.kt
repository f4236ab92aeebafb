/*
 * Wraps a failure cause in PersonalInfoResult.Error and emits it to the supplied collector.
 */
package com.quateza.nrna.profile.presentation.personalinfo

import kotlinx.coroutines.flow.FlowCollector

class FetchUserInfoErrorHandler {
    suspend fun create(collector: FlowCollector<PersonalInfoResult>, cause: Throwable) {
        collector.emit(PersonalInfoResult.Error(cause))
    }
}
