/*
 * For each Unit the source emits, saves the flow's target through its view model and only then
 * emits OtpVerifyResult.OtpSent with an empty string downstream.
 */
package com.quateza.nrna.profile.presentation.personalinfo

internal class ResendOtpMobileCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<OtpVerifyResult>,
    private val flow: ResendOtpMobileFlow
) : kotlinx.coroutines.flow.FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        flow.viewModel.saveOtpTarget(flow.target)
        downstream.emit(OtpVerifyResult.OtpSent(""))
    }
}
