/*
 * Use case that hands out the pages from PagedSource as NotificationPageList<PaymentType>, using
 * the post-execution dispatcher as its scope.
 */
package app.payment.usecase

import app.models.NotificationPageList
import app.common.scope.ScopeProvider
import app.common.usecase.AbstractUseCase
import app.paging.api.PagedSource
import app.payment.model.PaymentType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetPaymentTypes(
    private val repository: PagedSource,
    private val postExecutionThread: ScopeProvider
) : AbstractUseCase<Unit, NotificationPageList<PaymentType>>() {

    override fun getScope(): CoroutineDispatcher {
        return postExecutionThread.scope()
    }

    /**
     * params is ignored, so Unit or null both work; the repository flow passes through unchanged.
     */
    override fun createFlow(params: Unit?): Flow<NotificationPageList<PaymentType>> {

        return repository.observePages()

    }
}
