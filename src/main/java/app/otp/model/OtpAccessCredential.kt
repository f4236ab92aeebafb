/*
 * Action and code pair emitted by the flow VerifyOtp returns.
 */
package app.otp.model

/**
 * Otp access credential
 */
data class OtpAccessCredential(
    val action: String? = null,
    val code: String? = null
) {
    /**
     * Prints both fields, code included, under the name OTPAccessCredential.
     */
    override fun toString(): String {
        return "OTPAccessCredential(action=$action, code=$code)"
    }
}
