/*
 * Sealed screen states for the notification list: loading, fetched items, or an error holding the
 * thrown failure.
 */
package com.quateza.nrna.notification.presentation

import com.quateza.nrna.views.notification.NotificationDataModel

sealed class NotificationState{

    object Loading : NotificationState()

    data class NotificationFetched(val items: ArrayList<NotificationDataModel>) : NotificationState()

    data class Error(val failure: Throwable) : NotificationState()
}
