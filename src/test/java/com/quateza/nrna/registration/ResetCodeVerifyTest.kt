/*
 * Covers an account that was registered but never verified and then signs in. The login lands on
 * the reset-code screen, which resends a code. The right code leads to success; a wrong one shows
 * an alert, and the toolbar goes back to login. signInUnverified registers over plain HTTP so the
 * app never sees the registration, clears the request log, then signs in through the UI, and the
 * tests compare exact ordered request lists from that point.
 */
package com.quateza.nrna.registration

import android.widget.EditText
import android.widget.TextView
import com.quateza.nrna.AppHost
import com.quateza.nrna.AppHost.click
import com.quateza.nrna.AppHost.server
import com.quateza.nrna.AppHost.shown
import com.quateza.nrna.AppHost.type
import com.quateza.nrna.R
import com.quateza.nrna.application.presentation.MainActivity
import com.quateza.nrna.login.AuthScreens
import com.quateza.nrna.login.AuthScreens.alert
import com.quateza.nrna.login.AuthScreens.waitFor
import com.quateza.nrna.registration.presentation.resetcodeverify.ResetCodeVerifyFragment
import com.quateza.nrna.registration.presentation.success.SignUpSuccessFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** Job 2: an account whose code was never entered, at sign-in. */
@RunWith(RobolectricTestRunner::class)
class ResetCodeVerifyTest {
    /**
     * Unique per test instance, so each registration creates a new account.
     */
    private val email = "ram${System.nanoTime()}@example.org"

    /** Registered on the server, code not entered, then signed in with: the code screen opens. */
    private fun signInUnverified(): MainActivity {
        // Registration goes straight to the server without the app, which leaves the account
        // unverified.
        val request = URL(server.baseUrl() + "api/auth/register").openConnection() as HttpURLConnection
        request.requestMethod = "POST"
        request.doOutput = true
        request.setRequestProperty("Content-Type", "application/json")
        request.outputStream.write("""{"firstName":"Ram","lastName":"Thapa","nccId":1,"email":"$email","isEmailVerificationMethod":true,"password":"Ram#2026","countryCode":"+61"}""".toByteArray())
        // A 200 response confirms the registration succeeded before any UI step relies on it.
        assertEquals(200, request.responseCode)
        // Cleared so the log starts with the app's own login.
        server.requests().clear()

        val activity = AuthScreens.open(R.id.tvLogin, R.id.loginFragment)
        type(activity, R.id.userIdTextField, email)
        type(activity, R.id.passwordTextField, "Ram#2026")
        click(activity, R.id.btnLogin)
        waitFor(activity, R.id.reset_code_verify_fragment)
        return activity
    }

    @Test fun theCodeIsResentAndTheRightCodeVerifiesSignsInAndMovesOn() {
        val activity = signInUnverified()
        assertTrue(shown(activity) is ResetCodeVerifyFragment)
        assertTrue(AppHost.texts(activity.window.decorView).contains("Enter the verification code sent to $email"))
        // The resend countdown reads 03 or 04 minutes, a space-colon-space and two seconds digits,
        // which shows the timer has started.
        assertTrue(activity.findViewById<TextView>(R.id.tvResend)!!.text.matches(Regex("0[34] : \\d\\d")))
        // Opening this screen made the app resend a code right after the refused login.
        assertEquals(listOf("POST api/auth/login", "POST api/auth/resend-verification-code"), server.requests())

        click(activity, R.id.tvResend)
        assertTrue(alert().contains("Verification code successfully sent"))
        // server.codeFor returns the code currently held for this email, read after the manual
        // resend.
        activity.findViewById<EditText>(R.id.etVerificationCode)!!.setText(server.codeFor(email))
        click(activity, R.id.btnVerify)
        waitFor(activity, R.id.verifiedSuccessFragment)
        assertTrue(shown(activity) is SignUpSuccessFragment)
        // drop(2) skips the two entries already checked. The manual resend, the verify and a fresh
        // login follow them.
        assertEquals(listOf("POST api/auth/resend-verification-code", "POST api/auth/verify", "POST api/auth/login"), server.requests().drop(2))
    }

    @Test fun aWrongCodeShowsTheAlertAndTheToolbarGoesBack() {
        val activity = signInUnverified()
        // Any code but the real one: 000000, or 111111 when 000000 is the real code.
        activity.findViewById<EditText>(R.id.etVerificationCode)!!.setText("000000".takeIf { it != server.codeFor(email) } ?: "111111")
        click(activity, R.id.btnVerify)
        assertTrue(alert().contains("The verification code is not valid"))
        assertEquals(R.id.reset_code_verify_fragment, AppHost.destination(activity))

        // Going back from the code screen returns to login, the screen the user came from.
        AuthScreens.back(activity)
        waitFor(activity, R.id.loginFragment)
        assertEquals(R.id.loginFragment, AppHost.destination(activity))
    }
}
