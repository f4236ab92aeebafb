package app.payment.usecase2

import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.wallet.api.WalletApi
import app.membership.model.SetStatusNewCredential
import kotlin.Unit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class FetchPaymentStatusUseCase(
    private val repository: WalletApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<Unit, SetStatusNewCredential>() {

    /**
     * No cast here: setStatusAfterRejectOrPending must already be typed as a flow of SetStatusNewCredential for this
     * to compile.
     */
    override fun createFlow(params: Unit?): Flow<SetStatusNewCredential> = repository.setStatusAfterRejectOrPending()
    override fun getScope(): CoroutineDispatcher = postExecutionThread.scope()
}
