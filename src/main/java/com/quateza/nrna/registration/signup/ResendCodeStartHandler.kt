/*
 * Emits RegistrationEffect.Idle to the supplied collector each time it is invoked.
 */
package com.quateza.nrna.registration.signup

import kotlinx.coroutines.flow.FlowCollector

class ResendCodeStartHandler {
    suspend operator fun invoke(collector: FlowCollector<RegistrationEffect>) {
        collector.emit(RegistrationEffect.Idle)
    }
}
