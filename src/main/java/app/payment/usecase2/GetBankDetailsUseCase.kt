/*
 * Use case with no input that returns WalletApi.getBankDetails() as a flow of
 * GetBankDetailsCredential, run on the ScopeProvider's dispatcher.
 */
package app.payment.usecase2

import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.wallet.api.WalletApi
import app.membership.model.GetBankDetailsCredential
import kotlin.Unit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetBankDetailsUseCase(
    private val repository: WalletApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<Unit, GetBankDetailsCredential>() {

    /**
     * The Unit params are ignored whether null or not, so every call simply calls getBankDetails
     * again.
     */
    override fun createFlow(params: Unit?): Flow<GetBankDetailsCredential> =
        repository.getBankDetails()
    override fun getScope(): CoroutineDispatcher = postExecutionThread.scope()
}
