/*
 * Declares twelve suspending election calls: three take a non-null request object, five take
 * nothing, and four take a nullable argument. Only deleteStatement and saveStatement resolve to
 * Unit, so they return no data.
 */
package app.store.statements

import app.election.model.ElectionIdData
import app.election.model.ElectionDocumentData
import app.election.model.GetAllActiveAndUpcomingElectionData
import app.election.model.candidate.CandidateDetail
import app.election.model.candidate.ElectionCandidateListData
import app.election.model.delegate.CreateNewDelegateData
import app.election.model.delegate.DelegatePositionData
import app.election.model.delegate.DelegateTypeData
import app.voting.otp.SendOtpData
import app.voting.otp.VerifyElectionOtpInfo
import app.voting.otp.VerifyOtpResponseData
import app.election.model.face.FaceRecognitionInfo
import app.election.model.face.FaceDetectionTokenData
import app.voting.vote.VoteInfoRequestData
import app.voting.vote.VoteInfoResponseData

/**
 * Each method suspends and returns its result.
 */
interface StatementSource {
    suspend fun deleteStatement(params: CreateNewDelegateData)

    suspend fun exportStatement(request: VoteInfoRequestData): VoteInfoResponseData

    /**
     * Takes VerifyElectionOtpInfo and resolves to VerifyOtpResponseData.
     */
    suspend fun filterStatements(verifyOtpInfo: VerifyElectionOtpInfo): VerifyOtpResponseData

    suspend fun loadStatementDetail(): FaceDetectionTokenData

    /**
     * This call, loadStatementPage and loadStatementTotals take the same nullable ElectionIdData
     * and differ only in result: a candidate list, one CandidateDetail or election documents.
     */
    suspend fun loadStatementEntries(electionIdData: ElectionIdData?): List<ElectionCandidateListData>

    suspend fun loadStatementFilters(): List<DelegateTypeData>

    suspend fun loadStatementList(): List<DelegatePositionData>

    suspend fun loadStatementPage(params: ElectionIdData?): CandidateDetail

    suspend fun loadStatementSettings(): GetAllActiveAndUpcomingElectionData

    suspend fun loadStatementSummary(): SendOtpData

    suspend fun loadStatementTotals(electionIdData: ElectionIdData?): List<ElectionDocumentData>

    /**
     * Takes a nullable FaceRecognitionInfo, whose blobId may also be null.
     */
    suspend fun saveStatement(query: FaceRecognitionInfo?)
}
