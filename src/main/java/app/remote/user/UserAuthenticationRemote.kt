/*
 * Sends authentication calls through AuthApi and maps each reply to a domain value:
 * findPaymentById refreshes a token, createPayment registers a user and queryPayments logs in. The
 * last two check their input first and throw NetworkError.UnexpectedError, with no request sent,
 * when the needed part is null.
 */
package app.remote.user

import app.auth.model.LoginInfo
import app.auth.response.RefreshTokenRequest
import app.auth.response.UserAuthenticationRequest
import app.errors.NetworkError
import app.remote.auth.AuthApi
import app.store.payments.PaymentSource
import app.user.mapper.toDomain
import app.user.mapper.toRegistrationRequest
import app.user.model2.UserRegistrationInfo

class UserAuthenticationRemote(
    private val appAuthApiService: AuthApi,
) : PaymentSource {

    /**
     * Wraps the raw refresh token in a RefreshTokenRequest; nothing here catches errors from the
     * call.
     */
    override suspend fun findPaymentById(refreshToken: String) = appAuthApiService
        .refreshToken(RefreshTokenRequest(refreshToken))
        .toDomain()

    override suspend fun createPayment(registrationInfo: UserRegistrationInfo) =
        if (registrationInfo.userInfo != null) {
            appAuthApiService
                .register(registrationInfo.toRegistrationRequest()).toDomain()
        } else {
            throw NetworkError.UnexpectedError
        }

    /**
     * Login needs a credential object; the safe calls below pass its username and password as they
     * are, even if null.
     */
    override suspend fun queryPayments(loginInfo: LoginInfo) = if (loginInfo.userLoginCredential != null) {
        appAuthApiService
            .login(
                UserAuthenticationRequest(
                    loginInfo.userLoginCredential?.username,
                    loginInfo.userLoginCredential?.password
                )
            ).toDomain()
    } else {
        throw NetworkError.UnexpectedError
    }

}
