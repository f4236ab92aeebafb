/*
 * Describes the JSON reply that carries the current election, the next election and whether the
 * user has already voted, parsed by Gson through the SerializedName keys. Each constructor
 * parameter has a default, so Kotlin adds a no-argument constructor and a key missing from the
 * JSON keeps its default value.
 */
package app.election.model2

import com.google.gson.annotations.SerializedName

/**
 * A missing election key yields an empty election with id 0 and blank strings, while an explicit
 * JSON null stays null, so callers can receive either.
 */
data class ActiveAndUpcomingElectionResponse(
    @SerializedName("activeElection")
    val activeElection: ActiveElection? = ActiveElection(),
    @SerializedName("upcomingElection")
    val upcomingElection: UpcomingElection? = UpcomingElection(),
    @SerializedName("isAlreadyVoted")
    val isAlreadyVoted: Boolean = false,
) {
    /**
     * The fields match UpcomingElection. nccId, rccId and verificationMethod default to null, so a
     * missing value is not mistaken for 0, while startDateTime and endDateTime default to blank
     * but may still be null.
     */
    data class ActiveElection(
        @SerializedName("endDate")
        val endDate: String = "",
        @SerializedName("endTime")
        val endTime: String = "",
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("startDate")
        val startDate: String = "",
        @SerializedName("startTime")
        val startTime: String = "",
        @SerializedName("tenure")
        val tenure: String = "",
        @SerializedName("nccId")
        val nccId: Int? = null,
        @SerializedName("rccId")
        val rccId: Int? = null,
        @SerializedName("isICCElection")
        val isICCElection: Boolean = false,
        @SerializedName("startDateTime")
        val startDateTime: String? = "",
        @SerializedName("endDateTime")
        val endDateTime: String? = "",
        @SerializedName("verificationMethod")
        val verificationMethod: Int? = null,
    )

    /**
     * Same fields and defaults as ActiveElection. The two types are separate, so a change to one
     * does not reach the other.
     */
    data class UpcomingElection(
        @SerializedName("endDate")
        val endDate: String = "",
        @SerializedName("endTime")
        val endTime: String = "",
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("startDate")
        val startDate: String = "",
        @SerializedName("startTime")
        val startTime: String = "",
        @SerializedName("tenure")
        val tenure: String = "",
        @SerializedName("nccId")
        val nccId: Int? = null,
        @SerializedName("rccId")
        val rccId: Int? = null,
        @SerializedName("isICCElection")
        val isICCElection: Boolean = false,
        @SerializedName("startDateTime")
        val startDateTime: String? = "",
        @SerializedName("endDateTime")
        val endDateTime: String? = "",
        @SerializedName("verificationMethod")
        val verificationMethod: Int? = null,
    )
}
