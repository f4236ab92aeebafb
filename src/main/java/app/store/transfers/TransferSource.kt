package app.store.transfers

import app.otp.model.GenerateOtpInfo
import app.otp.model.OtpAccessCredential
import app.otp.model.VerifyOtpInfo

interface TransferSource {
    suspend fun resendVerificationCode(request: GenerateOtpInfo)

    /**
     * Unlike resendVerificationCode, this takes VerifyOtpInfo and resolves to an OtpAccessCredential.
     */
    suspend fun verifyAccount(request: VerifyOtpInfo): OtpAccessCredential
}
