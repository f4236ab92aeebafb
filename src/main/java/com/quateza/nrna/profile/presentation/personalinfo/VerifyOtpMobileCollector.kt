/*
 * Emits OtpVerified with an empty string downstream for each Unit from the mobile OTP verification
 * source.
 */
package com.quateza.nrna.profile.presentation.personalinfo

import kotlinx.coroutines.flow.FlowCollector

class VerifyOtpMobileCollector(
    private val collector: FlowCollector<OtpVerifyResult>,
    outer: VerifyOtpMobileFlow
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        collector.emit(OtpVerifyResult.OtpVerified(""))
    }
}
