/*
 * Loads and saves one AuthToken, and the load may resolve to null.
 */
package app.store.paymentstatus

import app.auth.model.AuthToken

interface PaymentStatusBatch {
    suspend fun loadPaymentBatch(): AuthToken?

    suspend fun savePaymentBatch(status: AuthToken)
}
