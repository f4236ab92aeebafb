package app.voting.remote

import app.election.mapper.toDomain
import app.election.mapper2.toDomain
import app.election.mapper2.toRequest
import app.election.model.ElectionDocumentData
import app.election.model.ElectionIdData
import app.election.model.GetAllActiveAndUpcomingElectionData
import app.election.model.candidate.CandidateDetail
import app.election.model.candidate.ElectionCandidateListData
import app.election.model.delegate.CreateNewDelegateData
import app.election.model.delegate.DelegatePositionData
import app.election.model.delegate.DelegateTypeData
import app.election.model.face.FaceDetectionTokenData
import app.election.model.face.FaceRecognitionInfo
import app.remote.auth.ApiService
import app.voting.otp.SendOtpData
import app.voting.otp.VerifyElectionOtpInfo
import app.voting.otp.VerifyOtpResponseData
import app.voting.vote.VoteInfoRequestData
import app.voting.vote.VoteInfoResponseData
import voting.data.remote.VotingRemote

/**
 * The injected service is the only state, so the methods don't depend on one another or on the
 * order they are called in.
 */
class NRNAVotingRemote(private val userAuthApiService: ApiService) :
    VotingRemote {

    override suspend fun sendElectionOTP(): SendOtpData {
        return userAuthApiService.sendElectionOtp().toDomain()
    }

    override suspend fun getAvailableDelegateType(): List<DelegateTypeData> {
        // Each element is mapped on its own and the order is kept; an empty list from the service
        // gives an empty list.
        return userAuthApiService.getAvailableDelegateTypes().map { it.toDomain() }
    }

    override suspend fun getElectionFaceDetectionToken(): FaceDetectionTokenData {
        return userAuthApiService.getElectionFaceDetectionToken().toDomain()
    }

    override suspend fun getAllDelegatePositions(): List<DelegatePositionData> {
        return userAuthApiService.getDelegatePositions().map { it.toDomain() }
    }

    override suspend fun getAllActiveAndUpcomingElection(): GetAllActiveAndUpcomingElectionData {
        return userAuthApiService.getElectionAll().toDomain()
    }

    override suspend fun getAllPositionWiseCandidateByElectionId(electionIdData: ElectionIdData?): List<ElectionCandidateListData> {
        // A null electionIdData and a null electionId both reach the service as the same null
        // argument.
        return userAuthApiService.getPositionWiseCandidates(electionIdData?.electionId).map { it.toDomain() }
    }

    /**
     * Only the blobId is sent for face recognition. A null info sends a null id, and
     * nothing is returned.
     */
    override suspend fun faceRecognizationElectionwise(faceRecognitionInfo: FaceRecognitionInfo?) {
        userAuthApiService.submitElectionFaceRecognition(faceRecognitionInfo?.blobId)
    }

    override suspend fun getDocumentByElectionId(electionIdData: ElectionIdData?): List<ElectionDocumentData> {
        // Uses the same null-id handling as the candidate lookup, so a missing election reaches
        // the service as null.
        return userAuthApiService.getDocumentsByElectionId(electionIdData?.electionId).map { it.toDomain() }
    }

    override suspend fun createNewDelegateModel(createNewDelegateData: CreateNewDelegateData) {
        // The arguments are positional, so they must follow the parameter order of
        // createNewDelegate. If two of them share a type, swapping them would still compile. Any
        // value the service returns is ignored.
        userAuthApiService.createNewDelegate(
            createNewDelegateData.positionId,
            createNewDelegateData.delegateTypeId,
            createNewDelegateData.tenureStartingDate,
            createNewDelegateData.remarks
        )
    }

    override suspend fun getElectedCandidateDetailById(electionIdData: ElectionIdData?): CandidateDetail {
        // A single object is mapped here, not a list, unlike the other lookups by election id.
        return userAuthApiService.getElectedCandidateDetail(electionIdData?.electionId).toDomain()
    }

    /**
     * The request is mapped to its wire form before the call, and the raw response is mapped back
     * afterwards.
     */
    override suspend fun votingInfo(voteInfoRequestData: VoteInfoRequestData): VoteInfoResponseData {
        val request = voteInfoRequestData.toRequest()
        val response = userAuthApiService.submitVotingInfo(request)
        return response.toDomain()
    }

    override suspend fun verifyElectionOTPCode(verifyElectionOtpInfo: VerifyElectionOtpInfo): VerifyOtpResponseData {
        // Follows the same map, call and map-back order as votingInfo, written as a single
        // expression.
        return userAuthApiService.verifyElectionOtp(verifyElectionOtpInfo.toRequest()).toDomain()
    }

}
