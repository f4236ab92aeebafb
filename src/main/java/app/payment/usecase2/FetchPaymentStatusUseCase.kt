package app.payment.usecase2

import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.wallet.api.WalletApi
import app.membership.model.SetStatusNewCredential
import i.a0
import kotlinx.coroutines.f0
import kotlinx.coroutines.flow.Flow

class FetchPaymentStatusUseCase(
    private val repository: WalletApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<a0, SetStatusNewCredential>() {

    /**
     * No cast here: getCurrency must already be typed as a flow of SetStatusNewCredential for this
     * to compile.
     */
    override fun createFlow(params: a0?): Flow<SetStatusNewCredential> = repository.getCurrency()
    override fun getScope(): f0 = postExecutionThread.scope()
}
