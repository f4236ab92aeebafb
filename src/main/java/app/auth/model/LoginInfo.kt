/*
 * Pairs optional login credentials with an optional UiState; both default null.
 */
package app.auth.model

data class LoginInfo(val userLoginCredential: UserLoginCredential? = null, val loginType: UiState? = null)
