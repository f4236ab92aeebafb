package app.election.model.candidate

/**
 * Elected candidate detail; every field defaults to null.
 */
data class CandidateDetail(
    val id: Int? = null,
    val name: String? = null,
    val city: String? = null,
    val imageUrl: String? = null,
    val dob: String? = null,
    val email: String? = null,
    val introduction: String? = null,
    val occupation: String? = null,
    val phoneNumber: String? = null,
    val country: String? = null
)
