/*
 * Immutable value holding an access token and a refresh token.
 */
package app.auth.model

data class AuthToken(val accessToken: String, val refreshToken: String)
