/*
 * Converts a refresh-token response into a UserAccessCredential, turning a null access or refresh
 * token into an empty string.
 */
package app.user.mapper

import app.auth.model.AuthToken
import app.auth.model.UserAccessCredential
import app.auth.response.UserRefreshTokenResponse

fun UserRefreshTokenResponse.toDomain() : UserAccessCredential {

    return UserAccessCredential(
        authToken = AuthToken(accessToken = this.accessToken ?: "", refreshToken = this.refreshToken ?: "")
    )
}
