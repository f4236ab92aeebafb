package app.notification.mapper

import app.models.NotificationPageList
import app.notification.response.NotificationListResponse
import app.payment.model.PaymentType

/**
 * Uses totalRecords as the total; pageCount, pageNumber and pageSize are not carried over.
 */
fun NotificationListResponse.toDomain(): NotificationPageList<PaymentType> {
    return NotificationPageList(
        totalCount = totalRecords,
        list = items.map { it.toDomainItem() }
    )
}

/**
 * Notification fields go into PaymentType: title as name, message as code, read as enabled,
 * createdAt as description.
 */
private fun NotificationListResponse.Item.toDomainItem(): PaymentType {
    return PaymentType(
        id = id.toString(),
        name = title,
        code = message,
        enabled = read,
        description = createdAt
    )
}
