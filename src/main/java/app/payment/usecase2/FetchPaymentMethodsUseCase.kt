package app.payment.usecase2

import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.wallet.api.WalletApi
import app.membership.model.SetStatusNewCredential
import i.a0
import kotlinx.coroutines.f0
import kotlinx.coroutines.flow.Flow

class FetchPaymentMethodsUseCase(
    private val repository: WalletApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<a0, SetStatusNewCredential>() {

    /**
     * Returns the getFees flow uncast, so getFees must already emit SetStatusNewCredential, the
     * same result type as FetchPaymentStatusUseCase.
     */
    override fun createFlow(params: a0?): Flow<SetStatusNewCredential> = repository.getFees()
    override fun getScope(): f0 = postExecutionThread.scope()
}
