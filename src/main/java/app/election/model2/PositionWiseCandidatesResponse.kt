/*
 * Holds one position's candidate list and voting limit, read from JSON by Gson.
 */
package app.election.model2

import com.google.gson.annotations.SerializedName

/**
 * allowedNumberToVote is a string, so it must be parsed before use as a number. totalCount is read
 * on its own and is not checked against the list size.
 */
data class PositionWiseCandidatesResponse(
    @SerializedName("allowedNumberToVote")
    val allowedNumberToVote: String = "",
    @SerializedName("electionCandidateListModel")
    val electionCandidateListModel: List<ElectionCandidateModel> = emptyList(),
    @SerializedName("positionId")
    val positionId: Int = 0,
    @SerializedName("positionName")
    val positionName: String = "",
    @SerializedName("totalCount")
    val totalCount: Int = 0
) {
    /**
     * memberId is stored separately from the candidate id.
     */
    data class ElectionCandidateModel(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("imageUrl")
        val imageUrl: String = "",
        @SerializedName("memberId")
        val memberId: Int = 0,
        @SerializedName("name")
        val name: String = ""
    )
}
