package app.orders.coroutine

import app.account.model.ForgotPasswordParams
import app.otp.model.OtpAccessCredential
import app.otp.model.VerifyOtpInfo

/**
 * Each method suspends until its result is ready.
 */
interface CoroutineOrderApi {

    suspend fun submitOrder(request: ForgotPasswordParams)

    suspend fun fetchShipment(info: VerifyOtpInfo): OtpAccessCredential

    suspend fun cancelOrder(request: ForgotPasswordParams)
}
