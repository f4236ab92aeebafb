/*
 * For each Unit the source emits, saves the flow's target through its view model and only then
 * emits OtpSendResult.OtpSent with an empty string downstream.
 */
package com.quateza.nrna.profile.presentation.personalinfo

internal class SendOtpEmailCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<OtpSendResult>,
    private val flow: SendOtpEmailFlow
) : kotlinx.coroutines.flow.FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        flow.viewModel.saveOtpTarget(flow.target)
        downstream.emit(OtpSendResult.OtpSent(""))
    }
}
