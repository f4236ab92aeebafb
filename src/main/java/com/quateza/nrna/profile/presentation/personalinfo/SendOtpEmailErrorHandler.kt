/*
 * Wraps a caught throwable in OtpSendResult.Error and emits it to the given collector, so the
 * failure reaches downstream as a value.
 */
package com.quateza.nrna.profile.presentation.personalinfo

private object SendOtpEmailErrorHandler {
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<OtpSendResult>, error: Throwable) {
        collector.emit(OtpSendResult.Error(error))
    }
}
