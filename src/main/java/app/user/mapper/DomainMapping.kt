package app.user.mapper

import app.auth.model.UserAccessCredential
import app.auth.response.UserRegisterResponse

/**
 * The key becomes the username and may be null; no token is set here.
 */
fun UserRegisterResponse.toDomain(): UserAccessCredential {
    return UserAccessCredential(
        username = key
    )
}
