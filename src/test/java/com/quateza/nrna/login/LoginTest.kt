/*
 * Tests the sign-in screen, starting from a remembered user whose password is blank, as after
 * sign-out. Before each test that state is stored and the server's request log is cleared. Each
 * test opens the login screen through AuthScreens.open and then checks the screen, the requests
 * sent and what UserDataStore holds, decrypting the stored password with AppHost.ENCPAS.
 */
package com.quateza.nrna.login

import com.caltavan.uikit.animation.decryptAES
import com.quateza.nrna.AppHost
import com.quateza.nrna.AppHost.click
import com.quateza.nrna.AppHost.remember
import com.quateza.nrna.AppHost.server
import com.quateza.nrna.AppHost.shown
import com.quateza.nrna.AppHost.type
import com.quateza.nrna.AppHost.waitUntil
import com.quateza.nrna.R
import com.quateza.nrna.base.data.UserDataStore
import com.quateza.nrna.login.AuthScreens.alert
import com.quateza.nrna.login.AuthScreens.open
import com.quateza.nrna.dashboard.presentation.DashboardFragment
import com.quateza.nrna.login.presentation.LoginFragment
import com.quateza.nrna.views.AppTextField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 1: sign in from the choose-option screen. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * This is a getter, so each read builds a new UserDataStore and sees what the app has written
     * up to that moment.
     */
    private val store get() = UserDataStore(RuntimeEnvironment.getApplication())

    @Before fun rememberSignedOutUser() {
        // As after sign-out: the user id stays, the password is blank.
        remember(password = "")
        // Cleared after remember, so the request lists asserted in the tests start empty.
        server.requests().clear()
    }

    @Test fun signInWithTheSavedUserIdOpensTheDashboardAndRemembersTheSignIn() {
        val activity = open(R.id.tvLogin, R.id.loginFragment)
        assertTrue(shown(activity) is LoginFragment)
        assertEquals("sita@example.org", activity.findViewById<AppTextField>(R.id.userIdTextField)!!.editTextView.text.toString())

        // With the password empty, validation stops the submit before any request; the empty
        // request list below confirms that.
        click(activity, R.id.btnLogin)
        assertTrue(AppHost.texts(activity.window.decorView).contains("This field is required"))
        assertEquals(emptyList<String>(), server.requests())

        type(activity, R.id.passwordTextField, "Member#2026")
        click(activity, R.id.btnLogin)
        waitUntil { shown(activity) is DashboardFragment }
        assertTrue(shown(activity) is DashboardFragment)
        // Checks only that login was the first call; later calls are not asserted.
        assertEquals("POST api/auth/login", server.requests().first())
        assertEquals("Member#2026", store.getUserData()!!.password!!.decryptAES(AppHost.ENCPAS))
        // Back from the dashboard finishes the activity instead of returning to the login screen.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test fun wrongPasswordShowsTheServersMessage() {
        val activity = open(R.id.tvLogin, R.id.loginFragment)
        type(activity, R.id.passwordTextField, "not my password")
        click(activity, R.id.btnLogin)
        assertTrue(alert().contains("Wrong user name or password"))
        assertEquals(R.id.loginFragment, AppHost.destination(activity))
        // A refused sign-in leaves the stored password blank, as the @Before set it.
        assertEquals("", store.getUserData()!!.password!!.decryptAES(AppHost.ENCPAS))
    }
}
