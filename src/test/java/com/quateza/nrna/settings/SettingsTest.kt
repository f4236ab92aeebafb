/*
 * Tests the settings screen while signed in as the seed member: the version text, changing the
 * password with a right and a wrong current password, switching the locale and logging out.
 * openSettings relies on remember() to make the launch sign in by itself. It waits for any
 * destination inside the dashboard flow, then navigates to the route the logout feature gives for
 * settings. Each test starts with a cleared request log, and restoreSeedPassword runs after each
 * test so a changed password does not carry over.
 */
package com.quateza.nrna.settings

import android.content.Intent
import com.caltavan.uikit.animation.decryptAES
import com.quateza.nrna.AppHost
import com.quateza.nrna.AppHost.MEMBER
import com.quateza.nrna.AppHost.PASSWORD
import com.quateza.nrna.AppHost.alertTexts
import com.quateza.nrna.AppHost.click
import com.quateza.nrna.AppHost.destination
import com.quateza.nrna.AppHost.remember
import com.quateza.nrna.AppHost.server
import com.quateza.nrna.AppHost.shown
import com.quateza.nrna.AppHost.type
import com.quateza.nrna.AppHost.waitUntil
import com.quateza.nrna.R
import com.quateza.nrna.application.core.CoreComponent
import com.quateza.nrna.application.presentation.MainActivity
import com.quateza.nrna.base.data.UserDataStore
import com.quateza.nrna.change_password.presentation.ChangePasswordFragment
import com.quateza.nrna.forgot_password.restoreSeedPassword
import com.quateza.nrna.settings.presentation.SettingsFragment
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings (version, language, log out) and change password, signed in as the seed member. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * A getter, so each read builds a new UserDataStore over the application and sees what the app
     * last saved.
     */
    private val userData get() = UserDataStore(RuntimeEnvironment.getApplication())

    @Before fun clearRequests() = server.requests().clear()
    @After fun restore() = restoreSeedPassword()

    /** Signed in automatically with the remembered password, then settings through the profile navigator's route. */
    private fun openSettings(): MainActivity {
        remember()
        val activity = AppHost.launch()
        // The parent graph is checked rather than one destination, so any screen of the dashboard
        // flow counts as signed in.
        waitUntil { activity.navControllerProvider.get().currentDestination?.parent?.id == R.id.nav_dashboard_flow }
        // The route comes from the logout feature's openSettingsScreen through the Hilt entry
        // point; its event's navId is navigated to directly.
        val route = EntryPointAccessors.fromActivity(activity, CoreComponent::class.java).getLogoutFeature().openSettingsScreen()
        activity.navControllerProvider.get().navigate(route.toEvent().navId)
        waitUntil { shown(activity) is SettingsFragment }
        return activity
    }

    /**
     * Opens change password from settings, fills the current, new and confirmation fields and
     * submits. Callers wait for the outcome themselves.
     */
    private fun changePassword(activity: MainActivity, current: String, new: String) {
        click(activity, R.id.tvChangePwd)
        waitUntil { shown(activity) is ChangePasswordFragment }
        type(activity, R.id.oldPasswordTextField, current)
        type(activity, R.id.newPasswordTextField, new)
        type(activity, R.id.confirmPasswordTextField, new)
        click(activity, R.id.btnchangePass)
    }

    @Test fun settingsShowsTheVersionAndChangesThePassword() {
        val activity = openSettings()
        assertTrue(AppHost.texts(activity.window.decorView).contains("Version 1.0"))
        changePassword(activity, PASSWORD, "Changed#2026")
        waitUntil { shown(activity) is SettingsFragment }
        assertEquals(R.id.settingsFragment, destination(activity))
        // The dashboard behind loads the member (GET) meanwhile.
        assertEquals(listOf("POST api/auth/login", "POST api/user/me/password"), server.requests().filter { it.startsWith("POST") })
        // Success also stores the new password, encrypted, for the next automatic sign-in.
        assertEquals("Changed#2026", userData.getUserData()!!.password!!.decryptAES(AppHost.ENCPAS))
    }

    @Test fun wrongCurrentPasswordShowsTheServerMessage() {
        val activity = openSettings()
        changePassword(activity, "not my password", "Changed#2026")
        waitUntil { alertTexts().contains("The current password is wrong") }
        assertTrue(alertTexts().contains("The current password is wrong"))
        // After the refusal the app stays on the change-password screen.
        assertEquals(R.id.changePasswordFragment, destination(activity))
    }

    @Test fun languageRowsSetTheLocaleAndLogOutForgetsThePassword() {
        val activity = openSettings()
        click(activity, R.id.tvNepali)
        // tvNepali switches the activity's configuration locale to ne; tvEng then switches it back
        // to en.
        waitUntil { activity.resources.configuration.locales[0].language == "ne" }
        assertEquals("ne", activity.resources.configuration.locales[0].language)
        click(activity, R.id.tvEng)
        waitUntil { activity.resources.configuration.locales[0].language == "en" }

        click(activity, R.id.txtView_logout)
        // Logout clears the stored password but keeps the username.
        assertEquals("", userData.getUserData()!!.password!!.decryptAES(AppHost.ENCPAS))
        assertEquals(MEMBER, userData.getUserData()!!.username)
        val relaunch = shadowOf(activity).nextStartedActivity
        // The next activity is started with FLAG_ACTIVITY_CLEAR_TASK, so the old task is replaced.
        assertTrue(relaunch.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        server.requests().clear()
        val next = AppHost.launch()
        waitUntil { destination(next) == R.id.optionChooseFragment }
        assertEquals(R.id.optionChooseFragment, destination(next))
        // With no password kept, the relaunch makes no requests at all and stops on choose-option.
        assertEquals(emptyList<String>(), server.requests())
    }
}
