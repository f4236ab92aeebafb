package app.payment.usecase2

import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.wallet.api.WalletApi
import app.membership.model.SetStatusNewCredential
import kotlin.Unit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class FetchPaymentMethodsUseCase(
    private val repository: WalletApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<Unit, SetStatusNewCredential>() {

    /**
     * Returns the setStatusToNew flow uncast, so setStatusToNew must already emit SetStatusNewCredential, the
     * same result type as FetchPaymentStatusUseCase.
     */
    override fun createFlow(params: Unit?): Flow<SetStatusNewCredential> = repository.setStatusToNew()
    override fun getScope(): CoroutineDispatcher = postExecutionThread.scope()
}
