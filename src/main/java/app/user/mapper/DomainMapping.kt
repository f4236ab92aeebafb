package app.user.mapper

import app.auth.model.UserAccessCredential
import app.auth.response.UserRegisterResponse

/**
 * The key becomes the token and may be null; expiry is always null here.
 */
fun UserRegisterResponse.toDomain(): UserAccessCredential {
    return UserAccessCredential(
        token = key,
        expiry = null
    )
}
