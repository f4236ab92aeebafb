/*
 * Maps each OtpAccessCredential to RegistrationEffect.OtpVerified carrying an event from the
 * viewModel's navigator.
 */
package com.quateza.nrna.registration.signup

import app.otp.model.OtpAccessCredential
import kotlinx.coroutines.flow.FlowCollector

class VerifyOtpFlowCollector(
    private val collector: FlowCollector<RegistrationEffect>,
    private val viewModel: RegistrationViewModel
) : FlowCollector<OtpAccessCredential> {
    override suspend fun emit(value: OtpAccessCredential) {
        // The navigator action is fetched anew on every emission rather than cached.
        collector.emit(RegistrationEffect.OtpVerified(viewModel.navigator.getOtpToSuccessAction().toEvent()))
    }
}
