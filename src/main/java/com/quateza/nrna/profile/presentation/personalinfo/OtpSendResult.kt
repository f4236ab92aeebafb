/*
 * Outcomes of sending an OTP: idle, sent with a string, or failed.
 */
package com.quateza.nrna.profile.presentation.personalinfo

sealed class OtpSendResult: PersonalInfoResultBase() {
    object Idle: OtpSendResult()
    data class OtpSent(val data: String): OtpSendResult()
    data class Error(val failure: Throwable): OtpSendResult()
}
