/*
 * Handles each Unit from the resend source by saving the email as the OTP target and then emitting
 * OtpSent with an empty string.
 */
package com.quateza.nrna.profile.presentation.personalinfo

import kotlinx.coroutines.flow.FlowCollector

class ResendOtpEmailCollector(
    private val collector: FlowCollector<OtpVerifyResult>,
    private val flow: ResendOtpEmailFlow
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Saving comes before the emit, so the target is already stored when downstream receives
        // OtpSent.
        flow.viewModel.saveOtpTarget(flow.email)
        collector.emit(OtpVerifyResult.OtpSent(""))
    }
}
