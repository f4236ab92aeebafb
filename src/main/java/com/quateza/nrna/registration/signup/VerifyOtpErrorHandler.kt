/*
 * Reports a failure by emitting RegistrationEffect.Error carrying the throwable to the collector.
 */
package com.quateza.nrna.registration.signup

import kotlinx.coroutines.flow.FlowCollector

class VerifyOtpErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<RegistrationEffect>, throwable: Throwable) {
        collector.emit(RegistrationEffect.Error(throwable))
    }
}
