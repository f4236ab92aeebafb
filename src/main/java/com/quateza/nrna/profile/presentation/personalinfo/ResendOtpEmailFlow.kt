/*
 * Adapts a Unit flow into OtpVerifyResult values. Each collect runs the source through a
 * ResendOtpEmailCollector, which reads viewModel and email from this instance.
 */
package com.quateza.nrna.profile.presentation.personalinfo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResendOtpEmailFlow(
    private val source: Flow<Unit>,
    val viewModel: PersonalInfoViewModel,
    val email: String
) : Flow<OtpVerifyResult> {
    override suspend fun collect(collector: FlowCollector<OtpVerifyResult>) {
        // The flow is cold, so every downstream collect collects the source again.
        source.collect(ResendOtpEmailCollector(collector, this))
    }
}
