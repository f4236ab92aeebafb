package app.payment.usecase2

import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.wallet.api.WalletApi
import app.membership.model.GetBankDetailsCredential
import i.a0
import kotlinx.coroutines.f0
import kotlinx.coroutines.flow.Flow

class GetBankDetailsUseCase(
    private val repository: WalletApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<a0, GetBankDetailsCredential>() {

    /**
     * Type erasure leaves this cast unchecked, so a wrong element type only shows up when the
     * flow's values are used.
     */
    override fun createFlow(params: a0?): Flow<GetBankDetailsCredential> =
        repository.getBalance() as Flow<GetBankDetailsCredential>
    override fun getScope(): f0 = postExecutionThread.scope()
}
