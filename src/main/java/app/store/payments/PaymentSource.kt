/*
 * Three suspending calls, each resolving to a UserAccessCredential, taking registration info, a
 * string id or login info.
 */
package app.store.payments

import app.auth.model.LoginInfo
import app.auth.model.UserAccessCredential
import app.user.model2.UserRegistrationInfo

interface PaymentSource {
    suspend fun createPayment(request: UserRegistrationInfo): UserAccessCredential

    suspend fun findPaymentById(id: String): UserAccessCredential

    suspend fun queryPayments(req: LoginInfo): UserAccessCredential
}
