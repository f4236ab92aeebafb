/*
 * Streams DetailedUser values from PaymentCommands.observeSync(true); getScope returns the
 * dispatcher from the injected ScopeProvider, and the Unit parameter is ignored.
 */
package app.user.usecase

import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.payments.api.PaymentCommands
import app.user.model.DetailedUser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoadLocalVerifiedFlagUseCase(
        private val userInfoRepository: PaymentCommands,
        private val postExecutionThread: ScopeProvider
) : AbstractUseCase<Unit, DetailedUser>() {
    override fun getScope(): CoroutineDispatcher =
        postExecutionThread.scope()

    override fun createFlow(params: Unit?): Flow<DetailedUser> {
        // The call matches LoadCachedVerifiedFlagUseCase and LoadRemoteVerifiedFlagUseCase, which
        // also pass true to observeSync.
        return userInfoRepository.observeSync(true)
    }

}
