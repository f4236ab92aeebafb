/*
 * Adapts the OTP operations of TransferSource to AuthApi: each call converts the domain info into
 * a request and forwards it, and verification also converts the reply back.
 */
package app.auth.remote

import app.auth.mapper.toDomain
import app.auth.mapper.toRequest
import app.otp.model.GenerateOtpInfo
import app.otp.model.OtpAccessCredential
import app.otp.model.VerifyOtpInfo
import app.remote.auth.AuthApi
import app.store.transfers.TransferSource

internal class OtpRemote(private val appAuthApiService: AuthApi) : TransferSource {

    /**
     * Exceptions from the API call reach the caller unchanged.
     */
    override suspend fun verifyAccount(info: VerifyOtpInfo): OtpAccessCredential {
        val response = appAuthApiService.verifyAccount(info.toRequest())
        return response.toDomain()
    }

    override suspend fun resendVerificationCode(info: GenerateOtpInfo) {
        appAuthApiService.resendVerificationCode(info.toRequest())
    }
}
