/*
 * Wraps a throwable in RegistrationEffect.Error and emits it to the supplied collector.
 */
package com.quateza.nrna.registration.signup

import kotlinx.coroutines.flow.FlowCollector

class ResendCodeErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<RegistrationEffect>, throwable: Throwable) {
        collector.emit(RegistrationEffect.Error(throwable))
    }
}
