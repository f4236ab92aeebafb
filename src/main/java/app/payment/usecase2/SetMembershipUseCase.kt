package app.payment.usecase2

import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.wallet.api.WalletApi
import app.membership.model.SetMembershipCredential
import app.membership.model.SetMembershipTypeInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SetMembershipUseCase(
    private val repository: WalletApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<SetMembershipTypeInfo, SetMembershipCredential>() {

    /**
     * With null params the cast of null throws instead of returning a flow; otherwise the
     * setMembershipType flow is cast without checking elements.
     */
    override fun createFlow(params: SetMembershipTypeInfo?): Flow<SetMembershipCredential> =
        params?.let { repository.setMembershipType(it) } as Flow<SetMembershipCredential>
    override fun getScope(): CoroutineDispatcher = postExecutionThread.scope()
}
