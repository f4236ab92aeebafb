package app.store.transfers

import app.otp.model.GenerateOtpInfo
import app.otp.model.OtpAccessCredential
import app.otp.model.VerifyOtpInfo

interface TransferSource {
    suspend fun cancelTransfer(request: GenerateOtpInfo)

    /**
     * Unlike cancelTransfer, this takes VerifyOtpInfo and resolves to an OtpAccessCredential.
     */
    suspend fun createTransfer(request: VerifyOtpInfo): OtpAccessCredential
}
