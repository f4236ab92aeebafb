/*
 * Registration payload whose fields (nccId, verification-method flag, login info and user info)
 * are all nullable and default to null.
 */
package app.user.model2

import app.auth.model.LoginInfo
import app.user.model.User

data class UserRegistrationInfo(val nccId: Int? = null,
                                val isEmailVerificationMethod: Boolean? = null,
                                val loginInfo: LoginInfo? = null,
                                val userInfo: User? = null)
