package app.notification.mapper

import app.models.NotificationPageList
import app.notification.response.GetNotificationResponse
import app.payment.model.PaymentType

/**
 * Uses totalRecords as the total; pageCount, pageNumber and pageSize are not carried over.
 */
fun GetNotificationResponse.toDomain(): NotificationPageList<PaymentType> {
    return NotificationPageList(
        totalItems = totalRecords,
        items = items.map { it.toDomainItem() }
    )
}

/**
 * Notification fields go into PaymentType: title as name, message as code, read as isSelected,
 * createdAt as logoPath.
 */
private fun GetNotificationResponse.Item.toDomainItem(): PaymentType {
    return PaymentType(
        id = id.toString(),
        name = title,
        code = message,
        isSelected = read,
        logoPath = createdAt
    )
}
