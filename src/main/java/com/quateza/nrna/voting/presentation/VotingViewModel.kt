/*
 * Turns use-case flows into screen state for a voting screen. The vote result goes to one
 * StateFlow, and the OTP send, OTP check, selfie token and selfie upload steps share a second one.
 * Each public method maps the use-case result to a state, turns any failure into an Error state,
 * runs the upstream work on Dispatchers.IO and collects in viewModelScope, so collection stops
 * when the ViewModel is cleared. Calls do not cancel one another: calling a method again starts
 * another collector writing to the same state.
 */
package com.quateza.nrna.voting.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quateza.nrna.voting.presentation.active_election.user_authenticate.AuthenticateState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class VotingViewModel(
    private val castVoteUseCase: CastVoteUseCase,
    private val sendOtpUseCase: SendOtpUseCase,
    private val verifyOtpUseCase: VerifyOtpUseCase,
    private val uploadSelfieUseCase: UploadSelfieUseCase,
    private val fetchSelfieUploadTokenUseCase: FetchSelfieUploadTokenUseCase,
) : ViewModel() {

    /**
     * Starts as Idle, and only castVote writes to it.
     */
    private val _votingState = MutableStateFlow<VotingScreenState>(VotingScreenState.Idle)
    val votingState: StateFlow<VotingScreenState> = _votingState

    /**
     * The four authentication methods all write here, so the latest emission from any of them
     * wins. Collectors must tell the steps apart by the state subtype.
     */
    private val _authenticateState = MutableStateFlow<AuthenticateState>(AuthenticateState.Idle)
    val authenticateState: StateFlow<AuthenticateState> = _authenticateState

    fun castVote(activeUserId: String, electionId: String, voteRows: List<ActiveVoteRowData>) {
        // Each row becomes one Candidate with its alias and userId. An empty list gives a request
        // body with no votes.
        val candidates = voteRows.map {
            Candidate(
                candidateAlias = it.candidateAlias,
                userId = it.userId
            )
        }
        val castVoteBody = CastVoteRequestBody(
            activeUserId = activeUserId,
            electionId = electionId,
            votes = candidates
        )
        println("body: $castVoteBody")
        // catch sees exceptions from the use-case flow and the map step and emits them as an Error
        // state, so a failed vote does not cancel collection.
        castVoteUseCase
            .invoke(castVoteBody)
            .map { VotingScreenState.Success(it) }
            .catch { emit(VotingScreenState.Error(it)) }
            .startWith(VotingScreenState.Loading)
            .flowOn(Dispatchers.IO)
            .onEach {
                _votingState.emit(element = it)
            }.launchIn(scope = viewModelScope)
    }

    fun sendOTP(sendOtpEmail: String) {
        // onStart emits Idle first, so any earlier result or error is replaced before the new
        // request runs.
        sendOtpUseCase.invoke(sendOtpEmail)
            .map { AuthenticateState.SendOtpResult(it) }
            .onStart { emit(AuthenticateState.Idle) }
            .catch { emit(AuthenticateState.Error(it)) }
            .flowOn(Dispatchers.IO)
            .onEach { _authenticateState.emit(it) }
            .launchIn(viewModelScope)
    }

    fun verifyOtp(verifyOtpEmail: String, otp: String) {
        verifyOtpUseCase.invoke(verifyOtpEmail, otp)
            .map { AuthenticateState.VerifyOtpResult(it) }
            .onStart { emit(AuthenticateState.Idle) }
            .catch { emit(AuthenticateState.Error(it)) }
            .flowOn(Dispatchers.IO)
            .onEach { _authenticateState.emit(it) }
            .launchIn(viewModelScope)
    }

    fun fetchUploadSelfieResponse(selfieUploadToken: UploadToken?, selfieUploadFile: java.io.File?) {
        // The upload's returned value is dropped, and success is reported only as Reset. The
        // nullable token and file are passed to the use case unchanged.
        uploadSelfieUseCase.invoke(selfieUploadToken, selfieUploadFile)
            .map { AuthenticateState.Reset }
            .onStart { emit(AuthenticateState.Idle) }
            .catch { emit(AuthenticateState.Error(it)) }
            .flowOn(Dispatchers.IO)
            .onEach { _authenticateState.emit(it) }
            .launchIn(scope = viewModelScope)
    }

    fun fetchSelfieUploadToken(token: String) {
        fetchSelfieUploadTokenUseCase.invoke(token)
            .map { AuthenticateState.SelfieUploadTokenResult(it) }
            .onStart { emit(AuthenticateState.Idle) }
            .catch {
                // A failed token fetch lands in the same Error state that the OTP steps use.
                emit(AuthenticateState.Error(it))
            }
            .flowOn(Dispatchers.IO)
            .onEach { _authenticateState.emit(it) }
            .launchIn(viewModelScope)
    }
}
