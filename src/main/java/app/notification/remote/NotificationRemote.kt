/*
 * Fetches notifications as a ResultSource: a fixed paging request becomes a map for the API call,
 * and the reply maps to a page list of PaymentType.
 */
package app.notification.remote

import app.models.NotificationPageList
import app.notification.mapper.GetNotificationListRequest
import app.notification.mapper.toDomain
import app.payment.model.PaymentType
import app.remote.auth.ApiService
import app.remote.util.toMap
import app.store.results.ResultSource

class NotificationRemote(private val userAuthApiService: ApiService) : ResultSource {
    override suspend fun loadResults(): NotificationPageList<PaymentType> {
        // Always asks for page "1" with size "20".
        val requestMap = GetNotificationListRequest("1","20").toMap()
        return userAuthApiService.getNotifications(requestMap).toDomain()
    }

}
