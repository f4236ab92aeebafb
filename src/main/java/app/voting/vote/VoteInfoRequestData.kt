/*
 * Vote payload: the start and end times are var, and the candidate list is non-null.
 */
package app.voting.vote

data class VoteInfoRequestData(
    val electionId: Int?,
    var startDateTime: String?,
    var endDateTime: String?,
    val nccId: Int?,
    val rccId: Int?,
    val isICCElection: Boolean?,
    val voteRequestCandidateData: List<VoteRequestCandidateData>
)
