/*
 * Gson request body for the skills part of a user's profile.
 */
package app.auth.response

import com.google.gson.annotations.SerializedName

/**
 * All six fields, yearsOfExperience included, are plain strings that default to null.
 */
data class UserSkillsInfoRequest(
    @SerializedName("education") val education: String? = null,
    @SerializedName("areaOfExpertise") val areaOfExpertise: String? = null,
    @SerializedName("yearsOfExperience") val yearsOfExperience: String? = null,
    @SerializedName("hardSkills") val hardSkills: String? = null,
    @SerializedName("softSkills") val softSkills: String? = null,
    @SerializedName("interests") val interests: String? = null
)
