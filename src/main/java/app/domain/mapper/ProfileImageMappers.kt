/*
 * Copies membership number, status and the profile photo's medium height, URL and width into
 * UploadParams; a missing photo or medium leaves those three fields null.
 */
package app.domain.mapper

import app.accounts.flow.Original
import app.accounts.flow.ProfileResponse
import app.accounts.flow.UploadParams
import app.document.model.GetProfileImageResponse

fun GetProfileImageResponse.toProfileImageDomain() = UploadParams(
    membershipNumber = this.membershipNumber,
    membershipStatus = status,
    profile = ProfileResponse(
        medium = Original(
            height = profilePhoto?.medium?.height, url = profilePhoto?.medium?.url,
            width = profilePhoto?.medium?.width
        )
    )
)
