package app.auth.remote

import app.auth.mapper.toRequest
import app.otp.model.GenerateOtpInfo
import app.otp.model.VerifyOtpInfo
import app.remote.auth.ApiService
import app.store.transfers.TransferCommands

/**
 * Each override makes exactly one ApiService call and returns nothing; exceptions from the API
 * reach the caller unchanged.
 */
internal class UserAuthRemote(
    private val userAuthApiService: ApiService
) : TransferCommands {

    /**
     * Only the username is sent for the code request.
     */
    override suspend fun requestEmailChangeCode(info: GenerateOtpInfo) {
        userAuthApiService.getEmailChangeVerificationCode(info.username)
    }

    override suspend fun updateEmail(info: VerifyOtpInfo) {
        userAuthApiService.updateEmail(info.toRequest())
    }

    override suspend fun updatePhoneNumber(info: VerifyOtpInfo) {
        userAuthApiService.updatePhoneNumber(info.toRequest())
    }

    override suspend fun requestPhoneChangeCode(info: GenerateOtpInfo) {
        userAuthApiService.requestOtp(info.username)
    }
}
