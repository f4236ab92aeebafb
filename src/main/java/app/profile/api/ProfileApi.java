/*
 * Declares twelve profile operations. Each returns a kotlinx Flow of election, delegate,
 * candidate, OTP, face or vote model types. fetchSession and updateAvatar take request objects and
 * emit the matching response data. saveProfile and removeTag emit Unit, which signals completion
 * without data. The getters with no arguments emit either single values or lists.
 */
package app.profile.api;

import app.election.model.ElectionIdData;
import app.election.model.ElectionDocumentData;
import app.election.model.GetAllActiveAndUpcomingElectionData;
import app.election.model.candidate.CandidateDetail;
import app.election.model.candidate.ElectionCandidateListData;
import app.election.model.delegate.CreateNewDelegateData;
import app.election.model.delegate.DelegatePositionData;
import app.election.model.delegate.DelegateTypeData;
import app.voting.otp.SendOtpData;
import app.voting.otp.VerifyElectionOtpInfo;
import app.voting.otp.VerifyOtpResponseData;
import app.election.model.face.FaceRecognitionInfo;
import app.election.model.face.FaceDetectionTokenData;
import app.voting.vote.VoteInfoRequestData;
import app.voting.vote.VoteInfoResponseData;

import kotlin.Unit;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ProfileApi {

    /**
     * listAddresses, listHistory and getAvatar all take an ElectionIdData. The first two emit
     * lists, while getAvatar emits one CandidateDetail.
     */
    Flow<List<ElectionDocumentData>> listAddresses(ElectionIdData electionId);

    Flow<GetAllActiveAndUpcomingElectionData> getProfile();

    Flow<List<DelegatePositionData>> listContacts();

    Flow<FaceDetectionTokenData> getPreferences();

    Flow<List<ElectionCandidateListData>> listHistory(ElectionIdData electionId);

    Flow<List<DelegateTypeData>> listTags();

    /**
     * Maps a VoteInfoRequestData to a VoteInfoResponseData.
     */
    Flow<VoteInfoResponseData> fetchSession(VoteInfoRequestData request);

    Flow<Unit> saveProfile(FaceRecognitionInfo query);

    Flow<CandidateDetail> getAvatar(ElectionIdData electionId);

    Flow<VerifyOtpResponseData> updateAvatar(VerifyElectionOtpInfo info);

    Flow<SendOtpData> getBadges();

    Flow<Unit> removeTag(CreateNewDelegateData data);
}
