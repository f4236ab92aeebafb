/*
 * Pairs a position id with a candidate id, both optional and null by default.
 */
package app.voting.vote

data class VoteRequestCandidateData(
    val positionId: Int? = null,
    val candidateId: Int? = null
)
