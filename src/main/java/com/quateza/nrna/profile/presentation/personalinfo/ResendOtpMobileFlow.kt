/*
 * Adapts a Unit flow into OtpVerifyResult values: each collect call collects the source anew
 * through a ResendOtpMobileCollector, which reads this flow's viewModel and target.
 */
package com.quateza.nrna.profile.presentation.personalinfo

internal class ResendOtpMobileFlow(
    private val source: kotlinx.coroutines.flow.Flow<Unit>,
    val viewModel: PersonalInfoViewModel,
    val target: String
) : kotlinx.coroutines.flow.Flow<OtpVerifyResult> {

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<OtpVerifyResult>) {
        source.collect(ResendOtpMobileCollector(collector, this))
    }
}
