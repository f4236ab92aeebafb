/*
 * Drives the forgot-password screens and then checks the result at the use-case level.
 * restoreSeedPassword puts MEMBER back on PASSWORD by posting straight to the server's
 * forgotpassword and resetpassword endpoints, and it runs after each test so later tests can sign
 * in with the seed password. The test walks from choose-option through login, send-code,
 * verify-code and set-password, and compares the exact request log. It then builds a SignInUseCase
 * from the Hilt AppComponent to show that the old password is refused and the new one accepted.
 */
package com.quateza.nrna.forgot_password

import android.widget.EditText
import app.auth.model.LoginInfo
import app.auth.model.UserLoginCredential
import app.user.usecase.SignInUseCase
import com.quateza.nrna.AppHost
import com.quateza.nrna.AppHost.MEMBER
import com.quateza.nrna.AppHost.PASSWORD
import com.quateza.nrna.AppHost.alertTexts
import com.quateza.nrna.AppHost.click
import com.quateza.nrna.AppHost.destination
import com.quateza.nrna.AppHost.server
import com.quateza.nrna.AppHost.shown
import com.quateza.nrna.AppHost.type
import com.quateza.nrna.AppHost.waitUntil
import com.quateza.nrna.R
import com.quateza.nrna.base.di.component.AppComponent
import com.quateza.nrna.login.presentation.LoginFragment
import com.quateza.nrna.forgot_password.presentation.sendotp.ForgotPasswordSendOtpFragment
import com.quateza.nrna.forgot_password.presentation.set_password.SetPasswordFragment
import com.quateza.nrna.forgot_password.presentation.verify_otp.ForgotPasswordVerifyOtpFragment
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Gives the seed member its seed password again, through the server's own reset, for the tests that follow. */
fun restoreSeedPassword() {
    // Each call builds its own OkHttpClient and closes the response unread, since only the change
    // on the server matters here.
    fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    post("api/auth/forgotpassword", """{"userName":"$MEMBER"}""")
    // This runs after the forgotpassword post, so a reset code for MEMBER has been requested
    // before codeFor reads it.
    post("api/auth/resetpassword", """{"userName":"$MEMBER","password":"$PASSWORD","passwordResetCode":"${server.codeFor(MEMBER)}"}""")
}

/** Forgot password: user id, code (and a resend), the new password twice; then only the new password signs in. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    /**
     * Clearing the log here means the exact list asserted at the end holds only this test's calls.
     */
    @Before fun clearRequests() = server.requests().clear()
    /**
     * Runs even when the test fails, so other test classes still find the seed member on PASSWORD.
     */
    @After fun restore() = restoreSeedPassword()

    @Test fun codeAndNewPasswordResetThePassword() {
        val activity = AppHost.launch()
        waitUntil { destination(activity) == R.id.optionChooseFragment }
        click(activity, R.id.tvLogin)
        waitUntil { shown(activity) is LoginFragment }
        click(activity, R.id.tvForgotPassword)
        waitUntil { shown(activity) is ForgotPasswordSendOtpFragment }
        type(activity, R.id.mobileTextField, MEMBER)
        click(activity, R.id.btnContinue)
        waitUntil { shown(activity) is ForgotPasswordVerifyOtpFragment }
        assertTrue(AppHost.texts(activity.window.decorView).contains("Enter the code sent to $MEMBER"))
        // Resend posts forgotpassword a second time, which is why that path appears twice in the
        // expected list below.
        click(activity, R.id.tvResend)
        waitUntil { alertTexts().contains("Verification code successfully sent") }
        assertTrue(alertTexts().contains("Verification code successfully sent"))
        // Closes the resend alert before the code is entered and Verify is clicked.
        ShadowDialog.getLatestDialog().dismiss()
        // Enters the code the server holds for MEMBER.
        activity.findViewById<EditText>(R.id.etVerificationCode)!!.setText(server.codeFor(MEMBER))
        click(activity, R.id.btnVerify)
        waitUntil { shown(activity) is SetPasswordFragment }
        type(activity, R.id.passwordTextField, "Reset#2026")
        type(activity, R.id.confirmPasswordTextField, "Reset#2026")
        click(activity, R.id.btnResetPassword)
        waitUntil { shown(activity) is LoginFragment }
        assertTrue(shown(activity) is LoginFragment)
        // The list is in order: the first submit and the resend each post forgotpassword, then
        // verify and reset follow once each.
        assertEquals(listOf("POST api/auth/forgotpassword", "POST api/auth/forgotpassword",
            "POST api/auth/verify-password-reset-code", "POST api/auth/resetpassword"), server.requests())

        // Takes the app's own Dagger component from the Hilt application, so the use case is built
        // from the same payment and settings components the screens use.
        val app = EntryPointAccessors.fromApplication(activity.application, AppComponent::class.java)
        val signIn = SignInUseCase(app.paymentComponent(), app.settingsComponent())
        // runCatching turns a failed sign-in into a Result, so the error message can be compared;
        // first() takes only the first emission of the flow.
        fun signsIn(password: String) = runCatching { runBlocking { signIn(LoginInfo(UserLoginCredential(MEMBER, password))).first() } }
        // The seed password must now fail with the server's message.
        assertEquals("Wrong user name or password", signsIn(PASSWORD).exceptionOrNull()?.message)
        assertTrue(signsIn("Reset#2026").isSuccess)
    }
}
