/*
 * Groups one position's candidates with its vote allowance, kept as a string, and a mutable
 * selection count that starts at zero.
 */
package app.election.model.candidate

data class ElectionCandidateListData (
    val positionId: Int? = null,
    val positionName: String? = null,
    val allowedNumberToVote: String? = null,
    val totalCount: Int? = null,
    val electionCandidateData: ArrayList<ElectionCandidateData>,
    var selectedCount: Int = 0
)
