/*
 * Emits PersonalInfoResult.Idle to the supplied collector each time emitLoading is called.
 */
package com.quateza.nrna.profile.presentation.personalinfo

import kotlinx.coroutines.flow.FlowCollector

class FetchUserInfoLoadingEmitter {
    suspend fun emitLoading(collector: FlowCollector<PersonalInfoResult>) {
        collector.emit(PersonalInfoResult.Idle)
    }
}
