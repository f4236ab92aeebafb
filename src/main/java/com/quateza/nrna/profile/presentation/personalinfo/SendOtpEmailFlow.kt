/*
 * Adapts a Unit flow into OtpSendResult values: each collect call collects the source anew through
 * a SendOtpEmailCollector, which reads this flow's viewModel and target.
 */
package com.quateza.nrna.profile.presentation.personalinfo

internal class SendOtpEmailFlow(
    private val source: kotlinx.coroutines.flow.Flow<Unit>,
    val viewModel: PersonalInfoViewModel,
    val target: String
) : kotlinx.coroutines.flow.Flow<OtpSendResult> {

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<OtpSendResult>) {
        source.collect(SendOtpEmailCollector(collector, this))
    }
}
