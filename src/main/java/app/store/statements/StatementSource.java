package app.store.statements;

import app.election.model.ElectionIdData;
import app.election.model.ElectionSearchData;
import app.election.model.GetAllActiveAndUpcomingElectionData;
import app.election.model.candidate.CandidateDetail;
import app.election.model.candidate.ElectionCandidateListData;
import app.election.model.delegate.CreateNewDelegateData;
import app.election.model.delegate.DelegatePositionData;
import app.election.model.delegate.DelegateTypeData;
import app.voting.otp.SendOtpData;
import app.voting.otp.VerifyElectionOtpInfo;
import app.voting.otp.VerifyOtpResponseData;
import app.voting.search.ElectionQuery;
import app.voting.search.SearchFilter;
import app.voting.vote.VoteInfoRequestData;
import app.voting.vote.VoteInfoResponseData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Each method suspends: the Object return is either the result or the Kotlin suspension marker,
 * and fetchState is resumed later.
 */
public interface StatementSource {
    Object deleteStatement(CreateNewDelegateData params, Continuation<? super Unit> fetchState);

    Object exportStatement(VoteInfoRequestData request, Continuation<? super VoteInfoResponseData> fetchState);

    Object filterStatements(VerifyElectionOtpInfo verifyOtpInfo, Continuation<? super VerifyOtpResponseData> fetchState);

    Object loadStatementDetail(Continuation<? super SearchFilter> fetchState);

    /**
     * Entries and totals both take ElectionIdData but resolve to lists of different element types.
     */
    Object loadStatementEntries(ElectionIdData electionIdData, Continuation<? super List<ElectionCandidateListData>> fetchState);

    Object loadStatementFilters(Continuation<? super List<DelegateTypeData>> fetchState);

    Object loadStatementList(Continuation<? super List<DelegatePositionData>> fetchState);

    /**
     * Takes ElectionIdData like entries and totals, but resolves to a single CandidateDetail
     * rather than a list.
     */
    Object loadStatementPage(ElectionIdData params, Continuation<? super CandidateDetail> fetchState);

    Object loadStatementSettings(Continuation<? super GetAllActiveAndUpcomingElectionData> fetchState);

    Object loadStatementSummary(Continuation<? super SendOtpData> fetchState);

    Object loadStatementTotals(ElectionIdData electionIdData, Continuation<? super List<ElectionSearchData>> fetchState);

    /**
     * Resolves to Unit; only saveStatement and deleteStatement return no data.
     */
    Object saveStatement(ElectionQuery query, Continuation<? super Unit> fetchState);
}
