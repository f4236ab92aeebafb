/*
 * Wraps a caught throwable in OtpVerifyResult.Error and emits it to the given collector, so the
 * failure reaches downstream as a value.
 */
package com.quateza.nrna.profile.presentation.personalinfo

private object ResendOtpChangeMobileErrorHandler {
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<OtpVerifyResult>, error: Throwable) {
        collector.emit(OtpVerifyResult.Error(error))
    }
}
