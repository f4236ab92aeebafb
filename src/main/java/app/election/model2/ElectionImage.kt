/*
 * Holds one image record of an election, read by Gson from JSON.
 */
package app.election.model2

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so two instances are equal only when they are the same
 * object.
 */
class ElectionImage(
    @SerializedName("electionId")
    val electionId: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("imageName")
    val imageName: String = ""
)
