/*
 * Carries one notification; only the title, message and creation time are kept as properties.
 */
package com.quateza.nrna.views.notification

class NotificationDataModel(
    number: Int,
    id: String,
    val msgTitle: String,
    val message: String,
    isRead: Boolean,
    val createdAt: String
)
