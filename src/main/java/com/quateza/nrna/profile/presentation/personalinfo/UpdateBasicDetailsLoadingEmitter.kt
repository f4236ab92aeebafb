/*
 * Emits PersonalInfoResult.Loading once to the receiving collector, taking no input.
 */
package com.quateza.nrna.profile.presentation.personalinfo

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PersonalInfoResult>.updateBasicDetailsLoadingEmitter() {
    emit(PersonalInfoResult.Loading)
}
