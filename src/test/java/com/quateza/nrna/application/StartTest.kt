package com.quateza.nrna.application

import com.quateza.nrna.AppHost
import com.quateza.nrna.AppHost.alertTexts
import com.quateza.nrna.AppHost.click
import com.quateza.nrna.AppHost.destination
import com.quateza.nrna.AppHost.remember
import com.quateza.nrna.AppHost.server
import com.quateza.nrna.AppHost.waitUntil
import com.quateza.nrna.R
import com.quateza.nrna.application.core.CoreComponent
import com.quateza.nrna.application.presentation.MainActivity
import com.quateza.nrna.base.data.ApiConfig
import com.quateza.nrna.base.data.UserDataStore
import com.quateza.nrna.base.di.component.AppComponent
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.net.URI

/** The start: the DI graph and the splash, then choose option or auto sign-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before fun clearRequests() = server.requests().clear()

    /**
     * Returns the id of the nav graph holding the current destination, which is how the register,
     * login and dashboard flows are told apart.
     */
    private fun graphOf(activity: MainActivity) = activity.navControllerProvider.get().currentDestination?.parent?.id

    @Test fun launchBuildsTheGraphAndShowsTheSplashThenChooseOption() {
        val activity = AppHost.launch()
        assertTrue((activity.application as MainApplication).generatedComponent() is ApplicationComponent)
        assertNotNull(EntryPointAccessors.fromApplication(activity.application, AppComponent::class.java).repository())
        assertNotNull(EntryPointAccessors.fromActivity(activity, CoreComponent::class.java).getSettingsFeature())
        assertEquals(server.baseUrl(), ApiConfig.baseUrl)
        assertEquals(R.id.splashFragment, destination(activity))

        waitUntil { destination(activity) == R.id.optionChooseFragment }
        assertEquals(R.id.optionChooseFragment, destination(activity))
        assertTrue(AppHost.texts(activity.window.decorView).containsAll(listOf("Sign Up", "Log In")))
        // Without a remembered sign-in, the start makes no request at all.
        assertEquals(emptyList<String>(), server.requests())
        activity.onBackPressedDispatcher.onBackPressed()
        // Pressing back on the option screen closes the app.
        assertTrue(activity.isFinishing)
    }

    @Test fun signUpOpensTheRegisterGraphAndLogInTheLoginGraph() {
        val activity = AppHost.launch()
        waitUntil { destination(activity) == R.id.optionChooseFragment }
        click(activity, R.id.btnSignUp)
        waitUntil { graphOf(activity) == R.id.nav_parent_register }
        assertEquals(R.id.nav_parent_register, graphOf(activity))

        // Popping leaves the register graph and returns to the option screen, ready for the second
        // button.
        activity.navControllerProvider.get().popBackStack()
        waitUntil { destination(activity) == R.id.optionChooseFragment }
        click(activity, R.id.tvLogin)
        waitUntil { graphOf(activity) == R.id.nav_parent_login }
        assertEquals(R.id.nav_parent_login, graphOf(activity))
    }

    @Test fun savedSignInSignsInAndOpensTheDashboard() {
        remember()
        val activity = AppHost.launch()
        waitUntil { graphOf(activity) == R.id.nav_dashboard_flow }
        assertEquals(R.id.nav_dashboard_flow, graphOf(activity))
        // The dashboard then loads the member (DashboardTest).
        assertEquals(listOf("POST api/auth/login"), server.requests().take(1))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test fun wrongSavedPasswordFallsBackToChooseOption() {
        remember(password = "an old password")
        val activity = AppHost.launch()
        waitUntil { destination(activity) == R.id.optionChooseFragment }
        assertEquals(R.id.optionChooseFragment, destination(activity))
        // There is one refused login and no retry, and the remembered username is still stored
        // afterwards.
        assertEquals(listOf("POST api/auth/login"), server.requests())
        assertEquals("sita@example.org", UserDataStore(RuntimeEnvironment.getApplication()).getUserData()?.username)
    }

    @Test fun noConnectionDuringAutoSignInShowsTheAlert() {
        remember()
        // The port is kept so the server can come back at the address the app already read. The
        // finally block restarts the server even if the test fails, so the tests that follow in
        // this JVM still find it.
        val port = URI(server.baseUrl()).port
        server.stop()
        try {
            AppHost.launch()
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertTrue(alertTexts().contains("No Internet Connection"))
        } finally {
            server.start(port)
        }
    }
}
