/*
 * Takes a LoginInfo, checks it with Preconditions.requireNonNull, and returns the
 * UserAccessCredential flow from PaymentQueries.searchPayments; getScope supplies the
 * ScopeProvider's dispatcher.
 */
package app.user.usecase

import app.auth.model.LoginInfo
import app.auth.model.UserAccessCredential
import app.common.checks.Preconditions
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.payments.api.PaymentQueries
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SignInUseCase(private val userAuthenticationRepository: PaymentQueries,
                    private val postExecutionThread: ScopeProvider)
    : AbstractUseCase<LoginInfo, UserAccessCredential>() {

    override fun getScope(): CoroutineDispatcher =
        postExecutionThread.scope()

    override fun createFlow(params: LoginInfo?): Flow<UserAccessCredential> {
        Preconditions.requireNonNull(params)
        // The same call appears in SignInRetryUseCase and SignInWithTokenUseCase; !! throws
        // NullPointerException on null.
        return userAuthenticationRepository.searchPayments(params!!)
    }

}
