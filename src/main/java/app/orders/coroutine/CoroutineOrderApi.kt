package app.orders.coroutine

import app.account.model.ForgotPasswordParams
import app.otp.model.OtpAccessCredential
import app.otp.model.VerifyOtpInfo

/**
 * Each Object return is either the result or COROUTINE_SUSPENDED, with resumption through the
 * continuation.
 */
interface CoroutineOrderApi {

    suspend fun submitOrder(request: ForgotPasswordParams)

    suspend fun fetchShipment(info: VerifyOtpInfo): OtpAccessCredential

    suspend fun cancelOrder(request: ForgotPasswordParams)
}
