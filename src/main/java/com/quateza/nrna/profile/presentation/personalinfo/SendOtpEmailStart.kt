/*
 * Emits OtpSendResult.Idle to the given collector, suspending until the collector accepts it.
 */
package com.quateza.nrna.profile.presentation.personalinfo

private object SendOtpEmailStart {
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<OtpSendResult>) {
        collector.emit(OtpSendResult.Idle)
    }
}
