/*
 * Takes a UserRegistrationInfo, checks it with Preconditions.requireNonNull, and returns the Unit
 * flow from PaymentCommands.updateSkillsInfo; getScope supplies the ScopeProvider's dispatcher.
 */
package app.user.usecase

import app.common.checks.Preconditions
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.payments.api.PaymentCommands
import app.user.model2.UserRegistrationInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SaveUserInfoUseCase(private val userInfoRepository: PaymentCommands,
                          private val postExecutionThread: ScopeProvider)
    : AbstractUseCase<UserRegistrationInfo, Unit>() {
    override fun getScope(): CoroutineDispatcher =
        postExecutionThread.scope()

    override fun createFlow(params: UserRegistrationInfo?): Flow<Unit> {
        Preconditions.requireNonNull(params)
        // The !! satisfies the compiler after the check; if params were null it would throw
        // NullPointerException.
        return userInfoRepository.updateSkillsInfo(params!!)
    }

}
