/*
 * Adapts a Unit flow into OtpSendResult values: each collect call collects the source anew through
 * a SendOtpMobileCollector, which reads this flow's viewModel and target.
 */
package com.quateza.nrna.profile.presentation.personalinfo

internal class SendOtpMobileFlow(
    private val source: kotlinx.coroutines.flow.Flow<Unit>,
    val viewModel: PersonalInfoViewModel,
    val target: String
) : kotlinx.coroutines.flow.Flow<OtpSendResult> {

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<OtpSendResult>) {
        source.collect(SendOtpMobileCollector(collector, this))
    }
}
