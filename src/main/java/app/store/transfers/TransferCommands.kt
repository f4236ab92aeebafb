package app.store.transfers

import app.otp.model.GenerateOtpInfo
import app.otp.model.VerifyOtpInfo

/**
 * Each command suspends and resolves to Unit; approve and reject take VerifyOtpInfo, review and
 * submit take GenerateOtpInfo.
 */
interface TransferCommands {
    suspend fun approveTransfer(request: VerifyOtpInfo)

    suspend fun rejectTransfer(request: VerifyOtpInfo)

    suspend fun reviewTransfer(parameters: GenerateOtpInfo)

    suspend fun submitTransfer(parameters: GenerateOtpInfo)
}
