package com.quateza.nrna.forgot_password

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.auth.model.LoginInfo
import app.auth.model.UserLoginCredential
import app.user.usecase.SignInUseCase
import com.quateza.nrna.AppHost
import com.quateza.nrna.AppHost.destination
import com.quateza.nrna.AppHost.server
import com.quateza.nrna.AppHost.waitUntil
import com.quateza.nrna.R
import com.quateza.nrna.base.di.component.AppComponent
import com.quateza.nrna.login.presentation.LoginFragment
import com.quateza.nrna.forgot_password.presentation.sendotp.ForgotPasswordSendOtpFragment
import com.quateza.nrna.forgot_password.presentation.set_password.SetPasswordFragment
import com.quateza.nrna.forgot_password.presentation.verify_otp.ForgotPasswordVerifyOtpFragment
import com.quateza.nrna.views.AppTextField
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

const val SEED_USER = "sita@example.org"
const val SEED_PASSWORD = "Member#2026"

/** Gives the seed member its seed password again, through the server's own reset, for the tests that follow. */
fun restoreSeedPassword() {
    fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    post("api/auth/forgotpassword", """{"userName":"$SEED_USER"}""")
    post("api/auth/resetpassword", """{"userName":"$SEED_USER","password":"$SEED_PASSWORD","passwordResetCode":"${server.codeFor(SEED_USER)}"}""")
}

fun shownFragment(activity: FragmentActivity): Fragment? =
    activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment)!!.childFragmentManager.primaryNavigationFragment

fun type(activity: Activity, field: Int, text: String) =
    activity.findViewById<AppTextField>(field)!!.editTextView.setText(text)

fun click(activity: Activity, id: Int) = activity.findViewById<View>(id)!!.performClick()

fun latestDialogTexts(): List<String> = AppHost.texts(ShadowDialog.getLatestDialog().window!!.decorView)

/** Forgot password: user id, code (and a resend), the new password twice; then only the new password signs in. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    @Before fun clearRequests() = server.requests().clear()
    @After fun restore() = restoreSeedPassword()

    @Test fun codeAndNewPasswordResetThePassword() {
        val activity = AppHost.launch()
        waitUntil { destination(activity) == R.id.optionChooseFragment }
        click(activity, R.id.tvLogin)
        waitUntil { shownFragment(activity) is LoginFragment }
        click(activity, R.id.tvForgotPassword)
        waitUntil { shownFragment(activity) is ForgotPasswordSendOtpFragment }
        type(activity, R.id.mobileTextField, SEED_USER)
        click(activity, R.id.btnContinue)
        waitUntil { shownFragment(activity) is ForgotPasswordVerifyOtpFragment }
        assertTrue(AppHost.texts(activity.window.decorView).contains("Enter the code sent to $SEED_USER"))
        click(activity, R.id.tvResend)
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && latestDialogTexts().contains("Verification code successfully sent") }
        assertTrue(latestDialogTexts().contains("Verification code successfully sent"))
        ShadowDialog.getLatestDialog().dismiss()
        activity.findViewById<EditText>(R.id.etVerificationCode)!!.setText(server.codeFor(SEED_USER))
        click(activity, R.id.btnVerify)
        waitUntil { shownFragment(activity) is SetPasswordFragment }
        type(activity, R.id.passwordTextField, "Reset#2026")
        type(activity, R.id.confirmPasswordTextField, "Reset#2026")
        click(activity, R.id.btnResetPassword)
        waitUntil { shownFragment(activity) is LoginFragment }
        assertTrue(shownFragment(activity) is LoginFragment)
        assertEquals(listOf("POST api/auth/forgotpassword", "POST api/auth/forgotpassword",
            "POST api/auth/verify-password-reset-code", "POST api/auth/resetpassword"), server.requests())

        val app = EntryPointAccessors.fromApplication(activity.application, AppComponent::class.java)
        val signIn = SignInUseCase(app.paymentComponent(), app.settingsComponent())
        fun signsIn(password: String) = runCatching { runBlocking { signIn(LoginInfo(UserLoginCredential(SEED_USER, password))).first() } }
        assertEquals("Wrong user name or password", signsIn(SEED_PASSWORD).exceptionOrNull()?.message)
        assertTrue(signsIn("Reset#2026").isSuccess)
    }
}
