/*
 * Emits OtpVerifyResult.Idle to the given collector, suspending until the collector accepts it.
 */
package com.quateza.nrna.profile.presentation.personalinfo

private object ResendOtpMobileStart {
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<OtpVerifyResult>) {
        collector.emit(OtpVerifyResult.Idle)
    }
}
