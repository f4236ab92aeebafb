/*
 * Implements the three CoroutineOrderApi methods as password-recovery calls on AuthApi. Each
 * method maps its params to a request before calling the API.
 */
package app.account.remote

import app.account.mapper.toForgotPasswordRequest
import app.account.mapper.toResetPasswordRequest
import app.account.model.ForgotPasswordParams
import app.auth.mapper.toDomain
import app.auth.mapper.toRequest
import app.orders.coroutine.CoroutineOrderApi
import app.otp.model.OtpAccessCredential
import app.otp.model.VerifyOtpInfo
import app.remote.auth.AuthApi

class PasswordRecoveryRemote(private val apiService: AuthApi) : CoroutineOrderApi {

    override suspend fun fetchShipment(params: VerifyOtpInfo): OtpAccessCredential {
        return apiService.verifyPasswordResetCode(params.toRequest()).toDomain()
    }

    /**
     * Resets the password using the username, new password and reset code.
     */
    override suspend fun submitOrder(params: ForgotPasswordParams) {
        apiService.resetPassword(params.toResetPasswordRequest())
    }

    /**
     * Sends the forgot-password call, which carries only the username.
     */
    override suspend fun cancelOrder(params: ForgotPasswordParams) {
        apiService.forgotPassword(params.toForgotPasswordRequest())
    }

}
