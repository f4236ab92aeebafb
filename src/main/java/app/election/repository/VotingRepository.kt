/*
 * Declares the election operations, each returning a Flow: elections and their documents,
 * position-wise candidates and elected-candidate detail, delegate types and positions, the
 * face-detection token and check, election OTP, and vote submission.
 */
package app.election.repository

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
import kotlinx.coroutines.flow.Flow

interface VotingRepository {

    /**
     * Three lookups here take a nullable ElectionIdData, and the interface leaves what a null
     * request does to the implementation.
     */
    fun getDocumentByElectionId(request: ElectionIdData?): Flow<List<ElectionDocumentData>>

    fun getAllActiveAndUpcomingElection(): Flow<GetAllActiveAndUpcomingElectionData>

    fun getAllDelegatePositions(): Flow<List<DelegatePositionData>>

    fun getElectionFaceDetectionToken(): Flow<FaceDetectionTokenData>

    fun getAllPositionWiseCandidateByElectionId(request: ElectionIdData?): Flow<List<ElectionCandidateListData>>

    fun getAvailableDelegateType(): Flow<List<DelegateTypeData>>

    fun votingInfo(info: VoteInfoRequestData): Flow<VoteInfoResponseData>

    /**
     * Emits Unit, so collectors learn only that the call finished; FaceRecognitionInfo's blobId
     * may be null.
     */
    fun faceRecognizationElectionwise(info: FaceRecognitionInfo): Flow<Unit>

    fun getElectedCandidateDetailById(request: ElectionIdData?): Flow<CandidateDetail>

    fun verifyElectionOTPCode(info: VerifyElectionOtpInfo): Flow<VerifyOtpResponseData>

    fun sendElectionOTP(): Flow<SendOtpData>

    /**
     * Like faceRecognizationElectionwise, this Flow carries no value, only completion or an error.
     */
    fun createNewDelegateModel(info: CreateNewDelegateData): Flow<Unit>
}
