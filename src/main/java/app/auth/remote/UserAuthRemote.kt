package app.auth.remote

import app.auth.mapper.toRequest
import app.otp.model.GenerateOtpInfo
import app.otp.model.VerifyOtpInfo
import app.remote.auth.UserAuthApi
import app.store.transfers.TransferCommands

/**
 * Each override makes exactly one UserAuthApi call and returns nothing; exceptions from the API
 * reach the caller unchanged.
 */
internal class UserAuthRemote(
    private val userAuthApiService: UserAuthApi
) : TransferCommands {

    /**
     * Only the username is sent for the code request.
     */
    override suspend fun submitTransfer(info: GenerateOtpInfo) {
        userAuthApiService.getEmailChangeVerificationCode(info.username)
    }

    override suspend fun approveTransfer(info: VerifyOtpInfo) {
        userAuthApiService.updateEmail(toRequest(info))
    }

    override suspend fun rejectTransfer(info: VerifyOtpInfo) {
        userAuthApiService.updatePhoneNumber(toRequest(info))
    }

    override suspend fun reviewTransfer(info: GenerateOtpInfo) {
        userAuthApiService.getPhoneChangeVerificationCode(info.username)
    }
}
