/*
 * Holds one election and its voting steps for the screens of the voting graph. fetchElections
 * stores the active and upcoming elections, which later calls read for ids and for the
 * verification route. Verification by OTP or by selfie leads to the candidate route; submitVotes
 * keeps the chosen positions, castVote turns them into one request and marks the member as voted.
 * Each call builds a flow from a use case, runs it in viewModelScope and writes each state into
 * its own MutableStateFlow, which screens read through the read-only properties.
 */
package com.quateza.nrna.voting.presentation

import androidx.lifecycle.viewModelScope
import app.accounts.flow.DocumentUploadInfo
import app.accounts.flow.UserIdentificationInfo
import app.election.model.ElectionData
import app.election.model.ElectionIdData
import app.election.model.GetAllActiveAndUpcomingElectionData
import app.election.model.candidate.ElectionCandidateListData
import app.election.model.face.FaceDetectionTokenData
import app.election.model.face.FaceRecognitionInfo
import app.kyc.usecase.SubmitKycIdentityUseCase
import app.models.PictureInfo
import app.models.PictureType
import app.voting.otp.SendOtpData
import app.voting.otp.VerifyElectionOtpInfo
import app.voting.otp.VerifyOtpResponseData
import app.voting.usecase.FetchCandidatesUseCase
import app.voting.usecase.FetchPositionsUseCase
import app.voting.usecase.FetchSearchFilterUseCase
import app.voting.usecase.FetchVoteResultUseCase
import app.voting.usecase.FetchVotingStatusUseCase
import app.voting.usecase.SendOtpUseCase
import app.voting.usecase.SubmitElectionQueryUseCase
import app.voting.usecase.SubmitVoteUseCase
import app.voting.usecase.VerifyOtpUseCase
import app.voting.vote.VoteInfoRequestData
import app.voting.vote.VoteRequestCandidateData
import com.caltavan.uikit.fragment.BaseViewModel
import com.quateza.nrna.base.data.UserDataStore
import com.quateza.nrna.errors.asSingle
import com.quateza.nrna.voting.navigation.VotingNavigator
import com.quateza.nrna.voting.presentation.active_election.user_authenticate.AuthenticateState
import com.quateza.nrna.voting.presentation.election_document.ElectionDocState
import java.io.Closeable
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The shared view model of the nav_voting graph: the overview, documents, verification, candidates,
 * summary and success screens work on the one election it holds. Each screen's state is its own
 * flow, filled through the loaders, flows and error handlers of this package.
 */
internal class ElectionDocumentViewModel(
    private val fetchVotingStatus: FetchVotingStatusUseCase,
    private val fetchCandidates: FetchCandidatesUseCase,
    private val fetchCandidateDetail: FetchVoteResultUseCase,
    private val fetchDocuments: FetchPositionsUseCase,
    private val fetchFaceToken: FetchSearchFilterUseCase,
    private val uploadSelfie: SubmitKycIdentityUseCase,
    private val submitFace: SubmitElectionQueryUseCase,
    private val sendOtp: SendOtpUseCase,
    private val verifyOtp: VerifyOtpUseCase,
    private val submitVote: SubmitVoteUseCase,
    private val navigator: VotingNavigator,
    private val userDataStore: UserDataStore,
) : BaseViewModel() {

    private val _eventsState = MutableStateFlow<EventsState>(EventsState.EventsIdle)
    /**
     * Exposed as a plain Flow so screens cannot write it.
     */
    val eventsState: Flow<EventsState> = _eventsState

    private val _candidatesState = MutableStateFlow<CandidatesState>(CandidatesState.CandidatesIdle)
    val viewStateFlow: Flow<CandidatesState> = _candidatesState

    private val _upcomingState = MutableStateFlow<CandidatesState>(CandidatesState.CandidatesIdle)
    val upcomingStateFlow: Flow<CandidatesState> = _upcomingState

    private val _documentState = MutableStateFlow<ElectionDocState>(ElectionDocState.Idle)
    /**
     * The document state is handed out through asSingle rather than as the state flow itself.
     */
    val viewState = _documentState.asSingle()

    private val _detailsState = MutableStateFlow<DetailsState>(DetailsState.DetailsIdle)
    val detailsState: Flow<DetailsState> = _detailsState

    private val _otpState = MutableStateFlow<AuthenticateState>(AuthenticateState.Idle)
    val otpState: Flow<AuthenticateState> = _otpState

    private val _faceState = MutableStateFlow<AuthenticateState>(AuthenticateState.Idle)
    val faceState: Flow<AuthenticateState> = _faceState

    private val _voteState = MutableStateFlow<AuthenticateState>(AuthenticateState.Idle)
    val voteState: Flow<AuthenticateState> = _voteState

    /** The candidate whose details are shown next. */
    val selectedCandidate = MutableStateFlow<Int?>(null)

    /**
     * Set by fetchElections; castVote, onViewReady and startVoting all read it, so those need
     * fetchElections to have succeeded first.
     */
    var activeElection: ElectionData? = null
        private set
    var upcomingElection: ElectionData? = null
        private set
    /**
     * True only when the server reports true; castVote also sets it after a successful vote.
     */
    var isAlreadyVoted = false
        private set
    /**
     * Kept from openDocuments for fetchElectionDocuments.
     */
    private var documentElectionId: Int? = null
    /**
     * Kept from fetchSelfieToken for uploadSelfie; while it is null, uploadSelfie does nothing.
     */
    private var faceToken: FaceDetectionTokenData? = null

    /** The positions chosen on the candidate screen with their candidates: the summary and the vote. */
    var votes: List<ElectionCandidateListData> = emptyList()
        private set
    var voteMessage: String? = null
        private set

    /** The choices of one visit to the candidate screen; closing it forgets them. */
    val session = Closeable { votes = emptyList() }

    /**
     * The stored user name, sent with OTP verification; null when no user data is stored.
     */
    val memberName: String?
        get() = userDataStore.getUserData()?.username

    fun fetchElections() {
        // The elections are stored as a side effect of mapping, before EventsFetched is emitted.
        fetchVotingStatus().map<GetAllActiveAndUpcomingElectionData, EventsState> {
            activeElection = it.activeElection
            upcomingElection = it.upcomingElection
            isAlreadyVoted = it.isAlreadyVoted == true
            EventsState.EventsFetched(it)
        }.onStart {
            // EventsIdle is emitted before the request, so a screen sees the loading state.
            emit(EventsState.EventsIdle)
        }.catch {
            GetEventsCatchHandler()(this, it)
        }.onEach {
            _eventsState.value = it
        }.launchIn(viewModelScope)
    }

    /**
     * The election's verification method picks the route: 1 OTP, 2 face, any other value lets the
     * member choose.
     */
    fun startVoting() {
        // E.g. a verification method of 1 opens the OTP route, 2 the face route, and null (no
        // active election) the method choice.
        navigate(
            when (activeElection?.verificationMethod) {
                1 -> navigator.getOtpVerifyRoute()
                2 -> navigator.getFaceVerifyRoute()
                else -> navigator.getVerifyMethodRoute()
            }
        )
    }

    fun chooseOtp() = navigate(navigator.getChosenOtpVerifyRoute())

    fun chooseFace() = navigate(navigator.getChosenFaceVerifyRoute())

    fun openDocuments(electionId: Int?) {
        // Kept for fetchElectionDocuments, which the document screen calls after this navigation.
        documentElectionId = electionId
        // The state holds the last election's result: a new opening starts from Idle, not from it.
        _documentState.value = ElectionDocState.Idle
        navigate(navigator.getElectionDocumentRoute())
    }

    fun prepare() {
        // Runs DocumentLoader against the document state in viewModelScope.
        viewModelScope.launch { DocumentLoader()(_documentState) }
    }

    fun fetchElectionDocuments() {
        // A failed fetch becomes a Failure state instead of ending the collection silently.
        DocumentFlow(fetchDocuments(ElectionIdData(documentElectionId)))
            .catch { emit(ElectionDocState.Failure(it)) }
            .onEach { _documentState.value = it }
            .launchIn(viewModelScope)
    }

    fun sendElectionOtp() {
        sendOtp().map<SendOtpData, AuthenticateState> {
            AuthenticateState.SendOtpResult(it)
        }.onStart {
            // Idle first, so the screen sees the request start.
            emit(AuthenticateState.Idle)
        }.catch {
            VerifyOtpErrorHandler().create(this, it)
        }.onEach {
            _otpState.value = it
        }.launchIn(viewModelScope)
    }

    fun verifyElectionOtp(code: String) {
        // A missing user name is sent as an empty string.
        verifyOtp(VerifyElectionOtpInfo(code, memberName.orEmpty())).map<VerifyOtpResponseData, AuthenticateState> {
            AuthenticateState.VerifyOtpResult(it)
        }.onStart {
            emit(AuthenticateState.Idle)
        }.catch {
            VerifyOtpErrorHandler().create(this, it)
        }.onEach {
            _otpState.value = it
            // Only a result with result true moves on to the voting route; false or null just
            // updates the state.
            if (it is AuthenticateState.VerifyOtpResult && it.item?.result == true) {
                navigate(navigator.getVotingRoute())
            }
        }.launchIn(viewModelScope)
    }

    fun fetchSelfieToken() {
        FetchSelfieTokenFlowMapper(fetchFaceToken().filterNotNull())
            .onStart { FetchSelfieTokenAction()(this) }
            .catch { SelfieUploadErrorHandler()(this, it) }
            .onEach {
                // The token is kept only from a fetched-token state; every state still reaches
                // faceState.
                if (it is AuthenticateState.TakeSelfieTokenFetched) faceToken = it.data
                _faceState.value = it
            }.launchIn(viewModelScope)
    }

    /** Uploads the liveness camera's selfie to the token's address, then has the server check the face. */
    fun uploadSelfie(selfie: File) {
        // Returns without a state change when no token has been fetched.
        val token = faceToken ?: return
        val info = DocumentUploadInfo(
            token.token,
            token.documentType.toString(),
            UserIdentificationInfo(pictures = PictureInfo(PictureType.Default, selfie))
        )
        SelfieUploadFlowMapper(uploadSelfie(info))
            .onStart { SelfieUploadConfirmAction()(this) }
            .catch { SelfieUploadErrorHandler()(this, it) }
            .onEach {
                _faceState.value = it
                // A Cancelled state from the upload goes on to face verification with the token's
                // blob id.
                if (it == AuthenticateState.Cancelled) verifyFace(token.blobId)
            }.launchIn(viewModelScope)
    }

    private fun verifyFace(blobId: String) {
        // A successful check maps to Reset, and only Reset moves on to the candidate route.
        submitFace(FaceRecognitionInfo(blobId)).map<Unit, AuthenticateState> {
            AuthenticateState.Reset
        }.catch {
            SelfieUploadErrorHandler()(this, it)
        }.onEach {
            _faceState.value = it
            if (it == AuthenticateState.Reset) navigate(navigator.getCandidatesRoute())
        }.launchIn(viewModelScope)
    }

    fun loadCandidates() {
        // Runs CandidatesLoader against the candidate state in viewModelScope.
        viewModelScope.launch { CandidatesLoader()(_candidatesState) }
    }

    fun onViewReady() {
        // Uses the active election's id, or null when none was fetched.
        CandidatesFlow(fetchCandidates(ElectionIdData(activeElection?.id)))
            .catch { CandidatesErrorHandler().create(this, it) }
            .onEach { _candidatesState.value = it }
            .launchIn(viewModelScope)
    }

    fun openSelectedCandidate() = navigate(navigator.getSelectedCandidateDetailsRoute())

    fun submitVotes(positions: List<ElectionCandidateListData>) {
        // Positions with no chosen candidate are dropped, e.g. three positions of which one has
        // none chosen keep two.
        votes = positions.filter { it.electionCandidateData.isNotEmpty() }
    }

    fun confirmVotes() = navigate(navigator.getVotingSummaryRoute())

    fun cancelVoting() = navigate(navigator.getElectionListRoute())

    fun castVote() {
        val election = activeElection
        // The election fields go in as they are; with no active election each one is null.
        val request = VoteInfoRequestData(
            election?.id,
            election?.startDateTime,
            election?.endDateTime,
            election?.nccId,
            election?.rccId,
            election?.isICCElection,
            votes.flatMap { position ->
                position.electionCandidateData.map { VoteRequestCandidateData(position.positionId, it.candidateId) }
            }
        )
        UserAuthFlowMapper(submitVote(request))
            .onStart { CallVotingInfoAction()(this) }
            .catch { CallVotingInfoErrorHandler()(this, it) }
            .onEach {
                _voteState.value = it
                // Only a VoteInfoResult stores the message, marks the member as voted and opens
                // the success route.
                if (it is AuthenticateState.VoteInfoResult) {
                    voteMessage = it.item?.message
                    isAlreadyVoted = true
                    navigate(navigator.getSuccessRoute())
                }
            }.launchIn(viewModelScope)
    }

    fun openUpcomingCandidates() = navigate(navigator.getViewCandidatesRoute())

    fun fetchUpcomingCandidates() {
        // Unlike onViewReady, this uses the upcoming election's id and writes the separate
        // upcoming state.
        CandidatesFlow(fetchCandidates(ElectionIdData(upcomingElection?.id)))
            .onStart { CandidatesLoader()(this) }
            .catch { CandidatesErrorHandler().create(this, it) }
            .onEach { _upcomingState.value = it }
            .launchIn(viewModelScope)
    }

    fun openCandidateDetails(candidateId: Int?) {
        // Set before navigating so the details screen's fetchCandidateDetails reads this id.
        selectedCandidate.value = candidateId
        navigate(navigator.getCandidateDetailsRoute())
    }

    fun fetchCandidateDetails() {
        // The selected candidate id is sent in ElectionIdData; null when none was chosen.
        CandidateDetailsFlow(fetchCandidateDetail(ElectionIdData(selectedCandidate.value)))
            .onStart { CandidateDetailsLoader()(this) }
            .catch { CandidateDetailsErrorHandler().create(this, it) }
            .onEach { _detailsState.value = it }
            .launchIn(viewModelScope)
    }
}
