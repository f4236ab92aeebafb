package app.store.transfers

import app.otp.model.GenerateOtpInfo
import app.otp.model.VerifyOtpInfo

/**
 * Each command suspends and resolves to Unit; the updates take VerifyOtpInfo, the code requests
 * take GenerateOtpInfo.
 */
interface TransferCommands {
    suspend fun updateEmail(request: VerifyOtpInfo)

    suspend fun updatePhoneNumber(request: VerifyOtpInfo)

    suspend fun requestPhoneChangeCode(parameters: GenerateOtpInfo)

    suspend fun requestEmailChangeCode(parameters: GenerateOtpInfo)
}
