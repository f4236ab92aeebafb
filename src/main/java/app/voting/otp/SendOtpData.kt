/*
 * Nullable user id and message; toString renders missing values as the literal text null.
 */
package app.voting.otp

data class SendOtpData(val userid: String?, val message: String?) {
    override fun toString(): String {
        return "SendOtpData(" +
                "userid=$userid, " +
                "message=$message" +
                ")"
    }
}
