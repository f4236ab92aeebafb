/*
 * Use case that turns CreatePaymentInfo into a flow of CreatePaymentAccessCredential through
 * WalletApi.createPayment, on the ScopeProvider's dispatcher.
 */
package app.payment.usecase2

import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.wallet.api.WalletApi
import app.membership.model.CreatePaymentAccessCredential
import app.membership.model.CreatePaymentInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreatePaymentAccessUseCase(
    private val repository: WalletApi,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<CreatePaymentInfo, CreatePaymentAccessCredential>() {

    /**
     * Null params make let yield null, and casting null to the non-null Flow type throws; for
     * non-null params the flow is cast without checking its elements.
     */
    override fun createFlow(params: CreatePaymentInfo?): Flow<CreatePaymentAccessCredential> =
        params?.let { repository.createPayment(it) } as Flow<CreatePaymentAccessCredential>
    override fun getScope(): CoroutineDispatcher = postExecutionThread.scope()
}
