/*
 * Declares the auth endpoints as Retrofit suspend calls: the NCC list, registration, login, token
 * refresh, account verification, and the forgot-password, reset-password and reset-code check.
 * Every body parameter is nullable, and the Unit calls report only success or failure.
 */
package app.remote.auth

import app.account.request.ForgotPasswordRequest
import app.account.request.ResetPasswordRequest
import app.auth.model2.GenerateOtpRequest
import app.auth.model2.VerifyOtpRequest
import app.auth.model2.VerifyOtpResponse
import app.auth.response.RefreshTokenRequest
import app.auth.response.UserAuthenticationRequest
import app.auth.response.UserAuthenticationResponse
import app.auth.response.UserRefreshTokenResponse
import app.auth.response.UserRegisterRequest
import app.auth.response.UserRegisterResponse
import app.catalog.model2.GetCatalogNccResponse


import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthApi {
    @GET("api/auth/getNCCList")
    suspend fun fetchNccList(): GetCatalogNccResponse

    @POST("api/auth/register")
    suspend fun register(@Body userRegisterRequest: UserRegisterRequest?): UserRegisterResponse

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * in the base URL, unlike every other endpoint here.
     */
    @POST("/api/auth/resend-verification-code")
    suspend fun resendVerificationCode(@Body generateOtpRequest: GenerateOtpRequest?): Unit

    @POST("api/auth/forgotpassword")
    suspend fun forgotPassword(@Body forgotPasswordRequest: ForgotPasswordRequest?): Unit

    @POST("api/auth/resetpassword")
    suspend fun resetPassword(@Body resetPasswordRequest: ResetPasswordRequest?): Unit

    @POST("api/auth/token/refresh")
    suspend fun refreshToken(@Body refreshTokenRequest: RefreshTokenRequest?): UserRefreshTokenResponse

    @POST("api/auth/login")
    suspend fun login(@Body userAuthenticationRequest: UserAuthenticationRequest?): UserAuthenticationResponse

    @POST("api/auth/verify")
    suspend fun verifyAccount(@Body verifyOtpRequest: VerifyOtpRequest?): VerifyOtpResponse

    /**
     * Shares VerifyOtpRequest and VerifyOtpResponse with verifyAccount, so only the path separates
     * account verification from the reset-code check.
     */
    @POST("api/auth/verify-password-reset-code")
    suspend fun verifyPasswordResetCode(@Body verifyOtpRequest: VerifyOtpRequest?): VerifyOtpResponse
}
