package app.election.model.candidate

/**
 * Every field defaults to null, so a bare ElectionCandidateData() is valid.
 */
data class ElectionCandidateData (
    val id: Int? = null,
    val memberId: Int? = null,
    val name: String? = null,
    val imageUrl: String? = null
) {
    /** The id and name under the names the voting screens read. */
    val candidateId: Int? get() = id
    val candidateName: String? get() = name
}
