/*
 * Holds an optional username and an optional AuthToken, both defaulting null.
 */
package app.auth.model

data class UserAccessCredential(val username: String? = null, val authToken: AuthToken? = null)
