/*
 * Adapts a Unit upstream into a RegistrationEffect flow, collecting upstream afresh on every
 * collect call.
 */
package com.quateza.nrna.registration.signup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResendCodeFlow(private val upstream: Flow<Unit>) : Flow<RegistrationEffect> {
    override suspend fun collect(collector: FlowCollector<RegistrationEffect>) {
        upstream.collect(ResendCodeFlowCollector(collector))
    }
}
