/*
 * Takes a UserRegistrationInfo, checks it with Preconditions.requireNonNull, then returns the
 * UserAccessCredential flow produced by PaymentQueries.queryPayment; getScope supplies the
 * ScopeProvider's dispatcher.
 */
package app.user.usecase

import app.auth.model.UserAccessCredential
import app.common.checks.Preconditions
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.payments.api.PaymentQueries
import app.user.model2.UserRegistrationInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RegisterAuthUseCase(private val userAuthenticationRepository: PaymentQueries,
                          private val postExecutionThread: ScopeProvider
)
    : AbstractUseCase<UserRegistrationInfo, UserAccessCredential>() {
    override fun getScope(): CoroutineDispatcher =
        postExecutionThread.scope()

    override fun createFlow(params: UserRegistrationInfo?): Flow<UserAccessCredential> {
        Preconditions.requireNonNull(params)
        // The !! is needed because the compiler cannot see that the check excludes null; a null
        // reaching it throws NullPointerException.
        return userAuthenticationRepository.queryPayment(params!!)
    }

}
