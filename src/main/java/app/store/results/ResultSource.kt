package app.store.results

import app.models.NotificationPageList
import app.payment.model.PaymentType

interface ResultSource {
    /**
     * Suspends and returns the PaymentType page list.
     */
    suspend fun loadResults(): NotificationPageList<PaymentType>
}
