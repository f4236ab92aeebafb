/*
 * Declares the suspending calls the voting feature makes to its remote source. These cover active
 * and upcoming elections, an election's documents and its candidates by position, and delegate
 * positions and types. They also cover a face detection token, election-wise face recognition,
 * sending and verifying the election OTP, vote information, an elected candidate's detail and
 * creating a delegate. Every call suspends, so callers run it from a coroutine. Three calls take a
 * nullable ElectionIdData.
 */
package voting.data.remote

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
import app.voting.otp.SendOtpData
import app.voting.otp.VerifyElectionOtpInfo
import app.voting.otp.VerifyOtpResponseData
import app.voting.vote.VoteInfoRequestData
import app.voting.vote.VoteInfoResponseData

interface VotingRemote {

    suspend fun getDocumentByElectionId(electionIdData: ElectionIdData?): List<ElectionDocumentData>

    suspend fun getAllActiveAndUpcomingElection(): GetAllActiveAndUpcomingElectionData

    suspend fun getAllDelegatePositions(): List<DelegatePositionData>

    suspend fun getElectionFaceDetectionToken(): FaceDetectionTokenData

    suspend fun getAllPositionWiseCandidateByElectionId(electionIdData: ElectionIdData?): List<ElectionCandidateListData>

    suspend fun getAvailableDelegateType(): List<DelegateTypeData>

    suspend fun votingInfo(voteInfoRequestData: VoteInfoRequestData): VoteInfoResponseData

    /**
     * Returns Unit, as createNewDelegateModel does, so the caller learns only that the call came
     * back without throwing.
     */
    suspend fun faceRecognizationElectionwise(faceRecognitionInfo: FaceRecognitionInfo?)

    suspend fun getElectedCandidateDetailById(electionIdData: ElectionIdData?): CandidateDetail

    suspend fun verifyElectionOTPCode(verifyElectionOtpInfo: VerifyElectionOtpInfo): VerifyOtpResponseData

    suspend fun sendElectionOTP(): SendOtpData

    suspend fun createNewDelegateModel(createNewDelegateData: CreateNewDelegateData)
}
