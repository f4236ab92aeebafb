/*
 * Exposes notification pages as a Flow whose values come from remote.loadResults(), wrapped by the
 * makeFlow helper inherited from BaseRepository.
 */
package platform.notification.repositories

import app.models.NotificationPageList
import app.paging.api.PagedSource
import app.payment.model.PaymentType
import app.repository.BaseRepository
import app.store.results.ResultSource
import kotlinx.coroutines.flow.Flow

class DefaultNotificationRepository(
    private val remote: ResultSource
) : BaseRepository(),
    PagedSource {
    override fun observePages(): Flow<NotificationPageList<PaymentType>> {
        return makeFlow {
            remote.loadResults()
        }
    }
}
