/*
 * Builds the reset-code check Flow. createFlow rejects a null VerifyOtpInfo and passes it to
 * OrderApi.fetchShipment, whose Flow yields an OtpAccessCredential, and getScope gives the
 * ScopeProvider's dispatcher.
 */
package app.account.usecase

import app.common.checks.Preconditions
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.orders.api.OrderApi
import app.otp.model.OtpAccessCredential
import app.otp.model.VerifyOtpInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Checks the password reset code sent to the user.
 */
class VerifyForgotPasswordOtpUseCase(
    private val repository: OrderApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<VerifyOtpInfo?, OtpAccessCredential>() {

    override fun getScope(): CoroutineDispatcher = postExecutionThread.scope()

    override fun createFlow(params: VerifyOtpInfo?): Flow<OtpAccessCredential> {
        Preconditions.requireNonNull(params)
        // params!! throws NullPointerException if params is null; the fields of the VerifyOtpInfo
        // are not checked here.
        return repository.fetchShipment(params!!)
    }
}
