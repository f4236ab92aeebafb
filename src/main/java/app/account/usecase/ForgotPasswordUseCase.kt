/*
 * Builds the reset-code request Flow. createFlow rejects null ForgotPasswordParams and hands them
 * to OrderApi.cancelOrder, and getScope returns the ScopeProvider's dispatcher.
 */
package app.account.usecase

import app.account.model.ForgotPasswordParams
import app.common.checks.Preconditions
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.orders.api.OrderApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Asks for a password reset code for the username.
 */
class ForgotPasswordUseCase(
    private val repository: OrderApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<ForgotPasswordParams?, Unit>() {

    override fun getScope(): CoroutineDispatcher = postExecutionThread.scope()

    override fun createFlow(params: ForgotPasswordParams?): Flow<Unit> {
        Preconditions.requireNonNull(params)
        // ResetPasswordUseCase sends this same params type to submitOrder, so the call made here,
        // not the type, picks the step.
        return repository.cancelOrder(params!!)
    }
}
