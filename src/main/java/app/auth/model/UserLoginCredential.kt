/*
 * Holds an optional username and password, each defaulting to null.
 */
package app.auth.model

data class UserLoginCredential(val username: String? = null, val password: String? = null)
