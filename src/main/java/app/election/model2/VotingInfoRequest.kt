/*
 * Gson serialises this request body to submit votes: election, ncc and rcc ids, start and end time
 * strings, an ICC flag and the chosen candidates.
 */
package app.election.model2

import com.google.gson.annotations.SerializedName

data class VotingInfoRequest(

    @SerializedName("electionId")
    val electionId: Int? = 0,

    @SerializedName("endDateTime")
    val endDateTime: String? = "",

    @SerializedName("isICCElection")
    val isICCElection: Boolean? = false,

    @SerializedName("nccId")
    val nccId: Int? = 0,

    @SerializedName("rccId")
    val rccId: Int? = 0,

    @SerializedName("startDateTime")
    val startDateTime: String? = "",

    @SerializedName("votingInfoList")
    val votingInfoList: List<VotingInfo> = listOf()

) {
    /**
     * Each vote pairs a candidate id with the position it is cast for; both ids are nullable and
     * default to 0.
     */
    data class VotingInfo(
        @SerializedName("candidateId")
        val candidateId: Int? = 0,

        @SerializedName("positionId")
        val positionId: Int? = 0
    )
}
