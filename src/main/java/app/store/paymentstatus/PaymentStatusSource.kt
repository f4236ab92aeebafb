/*
 * Suspending load, refresh and update of a DetailedUser; the load may return null.
 */
package app.store.paymentstatus

import app.user.model.DetailedUser

interface PaymentStatusSource {
    suspend fun loadPaymentStatus(): DetailedUser?

    suspend fun refreshPaymentStatus()

    suspend fun updatePaymentStatus(status: DetailedUser)
}
