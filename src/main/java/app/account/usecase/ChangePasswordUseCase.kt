/*
 * Builds the password-change Flow. createFlow rejects a null ChangePasswordParams and hands it to
 * ReceiptSource.requestReceipt, and getScope lends the ScopeProvider's dispatcher.
 */
package app.account.usecase

import app.account.model.ChangePasswordParams
import app.common.checks.Preconditions
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.orders.api.ReceiptSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Changes the signed-in user's password.
 */
class ChangePasswordUseCase(
    private val repository: ReceiptSource,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<ChangePasswordParams?, Unit>() {

    override fun getScope(): CoroutineDispatcher = postExecutionThread.scope()

    override fun createFlow(params: ChangePasswordParams?): Flow<Unit> {
        Preconditions.requireNonNull(params)
        // The !! throws NullPointerException on null params, so requestReceipt always receives a
        // non-null value.
        return repository.requestReceipt(params!!)
    }
}
