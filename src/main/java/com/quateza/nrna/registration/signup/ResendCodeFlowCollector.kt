/*
 * Maps each Unit from upstream to RegistrationEffect.Loading, forwarding it to the wrapped
 * collector.
 */
package com.quateza.nrna.registration.signup

import kotlinx.coroutines.flow.FlowCollector

class ResendCodeFlowCollector(
    private val collector: FlowCollector<RegistrationEffect>,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        collector.emit(RegistrationEffect.Loading)
    }
}
