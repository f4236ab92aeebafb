/*
 * Lists the states of the user authentication flow: idle, reset and cancelled markers, results of
 * fetching a selfie token, sending and verifying an OTP, and loading vote info, plus an error
 * carrying its Throwable. The OTP and vote-info payloads may be null; the selfie token may not.
 */
package com.quateza.nrna.voting.presentation.active_election.user_authenticate

import app.voting.otp.SendOtpData
import app.voting.otp.VerifyOtpResponseData
import app.election.model.face.FaceDetectionTokenData
import app.voting.vote.VoteInfoResponseData

sealed class AuthenticateState {
    object Idle : AuthenticateState()
    object Reset : AuthenticateState()
    data class TakeSelfieTokenFetched(val data: FaceDetectionTokenData): AuthenticateState()
    data class SendOtpResult(val item: SendOtpData?) : AuthenticateState()
    data class VerifyOtpResult(val item: VerifyOtpResponseData?) : AuthenticateState()
    data class VoteInfoResult(val item: VoteInfoResponseData?) : AuthenticateState()
    object Cancelled : AuthenticateState()
    data class Error(val failure: Throwable) : AuthenticateState()
}
