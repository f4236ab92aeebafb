/*
 * Being a plain class, it has no generated equals or copy, and each default construction builds a
 * new ProfileResponse.
 */
package app.accounts.flow

class UploadParams(
    val membershipNumber: String? = null,
    val membershipStatus: Int? = 0,
    val profile: ProfileResponse? = ProfileResponse()
)
