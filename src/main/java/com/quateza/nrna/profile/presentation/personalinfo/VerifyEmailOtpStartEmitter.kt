/*
 * Emits OtpVerifyResult.Completed once to the receiving collector, taking no input.
 */
package com.quateza.nrna.profile.presentation.personalinfo

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<OtpVerifyResult>.verifyEmailOtpStartEmitter() {
    emit(OtpVerifyResult.Completed)
}
