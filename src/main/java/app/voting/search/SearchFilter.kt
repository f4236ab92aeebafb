package app.voting.search

// Only electionName, location and year are kept; the other arguments are accepted and ignored.
class SearchFilter(
    electionId: String? = null,
    val electionName: String? = null,
    val location: String? = null,
    fromYear: Int? = null,
    toYear: Int? = null,
    val year: Int? = null,
    count: Int? = null,
    isActive: Boolean? = null
)
