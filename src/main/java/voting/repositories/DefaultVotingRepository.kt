/*
 * Implements VotingRepository by handing each operation to the injected VotingRemote. Every remote
 * call is written as a block passed to makeFlow, which is inherited from BaseRepository, so
 * callers get a Flow of the result. The methods keep no state beyond the shared remote, and this
 * class imposes no order among them.
 */
package voting.repositories

import app.election.model.candidate.CandidateDetail
import app.election.model.candidate.ElectionCandidateListData
import app.election.model.ElectionDocumentData
import app.election.model.ElectionIdData
import app.election.model.GetAllActiveAndUpcomingElectionData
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
import app.election.repository.VotingRepository
import app.repository.BaseRepository
import kotlinx.coroutines.flow.Flow
import voting.data.remote.VotingRemote

/**
 * The constructor's VotingRemote is the only field. Passing a different implementation changes
 * where every method's data comes from without editing this class.
 */
class DefaultVotingRepository(private val votingRemote: VotingRemote) : BaseRepository(), VotingRepository {

    /**
     * The nullable ElectionIdData goes to the remote unchanged, here and in the other election-id
     * lookups. No null check happens in this class, so VotingRemote decides what a null request
     * means.
     */
    override fun getDocumentByElectionId(request: ElectionIdData?): Flow<List<ElectionDocumentData>> = makeFlow {
        votingRemote.getDocumentByElectionId(request)
    }

    override fun getAllActiveAndUpcomingElection(): Flow<GetAllActiveAndUpcomingElectionData> = makeFlow {
        votingRemote.getAllActiveAndUpcomingElection()
    }

    override fun getAllDelegatePositions(): Flow<List<DelegatePositionData>> = makeFlow {
        votingRemote.getAllDelegatePositions()
    }

    override fun getElectionFaceDetectionToken(): Flow<FaceDetectionTokenData> = makeFlow {
        votingRemote.getElectionFaceDetectionToken()
    }

    override fun getAllPositionWiseCandidateByElectionId(request: ElectionIdData?): Flow<List<ElectionCandidateListData>> = makeFlow {
        votingRemote.getAllPositionWiseCandidateByElectionId(request)
    }

    override fun getAvailableDelegateType(): Flow<List<DelegateTypeData>> = makeFlow {
        votingRemote.getAvailableDelegateType()
    }

    override fun votingInfo(info: VoteInfoRequestData): Flow<VoteInfoResponseData> = makeFlow {
        votingRemote.votingInfo(info)
    }

    /**
     * Typed as Flow<Unit>, so collectors learn only that the call finished, with no payload.
     */
    override fun faceRecognizationElectionwise(info: FaceRecognitionInfo): Flow<Unit> = makeFlow {
        votingRemote.faceRecognizationElectionwise(info)
    }

    override fun getElectedCandidateDetailById(request: ElectionIdData?): Flow<CandidateDetail> = makeFlow {
        votingRemote.getElectedCandidateDetailById(request)
    }

    /**
     * No OTP state is kept here, so pairing this check with an earlier sendElectionOTP call is the
     * caller's job.
     */
    override fun verifyElectionOTPCode(info: VerifyElectionOtpInfo): Flow<VerifyOtpResponseData> = makeFlow {
        votingRemote.verifyElectionOTPCode(info)
    }

    override fun sendElectionOTP(): Flow<SendOtpData> = makeFlow {
        votingRemote.sendElectionOTP()
    }

    /**
     * Also a Flow<Unit>: success is signalled without returning the created delegate.
     */
    override fun createNewDelegateModel(info: CreateNewDelegateData): Flow<Unit> = makeFlow {
        votingRemote.createNewDelegateModel(info)
    }
}
