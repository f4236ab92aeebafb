/*
 * Wraps a failure cause in OtpVerifyResult.Error and emits it to the supplied collector.
 */
package com.quateza.nrna.profile.presentation.personalinfo

import kotlinx.coroutines.flow.FlowCollector

class VerifyEmailOtpErrorHandler {
    suspend fun create(collector: FlowCollector<OtpVerifyResult>, cause: Throwable) {
        collector.emit(OtpVerifyResult.Error(cause))
    }
}
