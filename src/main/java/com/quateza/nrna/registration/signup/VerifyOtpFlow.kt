/*
 * Turns a flow of OtpAccessCredential into RegistrationEffect values for whoever collects it.
 */
package com.quateza.nrna.registration.signup

import app.otp.model.OtpAccessCredential
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VerifyOtpFlow(
    private val upstream: Flow<OtpAccessCredential>,
    private val viewModel: RegistrationViewModel
) : Flow<RegistrationEffect> {
    override suspend fun collect(collector: FlowCollector<RegistrationEffect>) {
        // Each collect wraps the collector with the shared viewModel and restarts upstream.
        upstream.collect(VerifyOtpFlowCollector(collector, viewModel))
    }
}
