/*
 * Tests sign-up from the choose-option screen. The happy path picks a country from the server's
 * list, verifies the code and continues into the membership application; other tests cover field
 * errors, a server refusal, and the country picker across activity recreation. openFormInAustralia
 * waits for the country list request, opens the picker dialog hosted in the form's child fragment
 * manager and clicks a row, which fills the dial code. The request log is cleared before each
 * test, so the full request sequence can be compared.
 */
package com.quateza.nrna.registration

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.quateza.nrna.AppHost
import com.quateza.nrna.AppHost.click
import com.quateza.nrna.AppHost.destination
import com.quateza.nrna.AppHost.server
import com.quateza.nrna.AppHost.shown
import com.quateza.nrna.AppHost.type
import com.quateza.nrna.AppHost.waitUntil
import com.quateza.nrna.R
import com.quateza.nrna.application.presentation.MainActivity
import com.quateza.nrna.login.AuthScreens
import com.quateza.nrna.login.AuthScreens.alert
import com.quateza.nrna.login.AuthScreens.waitFor
import com.quateza.nrna.registration.presentation.otp.SignUpOtpFragment
import com.quateza.nrna.registration.presentation.signup.SignUpFragment
import com.quateza.nrna.registration.presentation.success.SignUpSuccessFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity

/** Job 3: sign up from the choose-option screen. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    /**
     * nanoTime keeps the email unique, so registration is not refused as an existing account.
     */
    private val email = "maya${System.nanoTime()}@example.org"

    @Before fun clearRequests() = server.requests().clear()

    /** The sign-up form with Australia picked from the server's country list. */
    private fun openFormInAustralia(): MainActivity {
        val activity = AuthScreens.open(R.id.btnSignUp, R.id.signupFragment)
        assertTrue(shown(activity) is SignUpFragment)
        waitUntil { server.requests().contains("GET api/auth/getNCCList") }
        click(activity, R.id.countryTextField)
        lateinit var picker: View
        // The picker is a DialogFragment added to the form's child fragments; its dialog window's
        // decor view is the root searched for rows.
        waitUntil { shown(activity)!!.childFragmentManager.fragments.isNotEmpty() }
        picker = (shown(activity)!!.childFragmentManager.fragments.single() as DialogFragment).dialog!!.window!!.decorView
        assertTrue(AppHost.texts(picker).containsAll(listOf("Australia", "Japan", "United Kingdom")))
        // Starts from the view showing the label and climbs through its parents to the first view
        // with a click listener, which is the row.
        var row: View? = picker.findViewsWithText("Australia")
        while (!row!!.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // Picking Australia sets the dial code to +61.
        waitUntil { activity.findViewById<TextView>(R.id.tvCountryCode)!!.text == "+61" }
        return activity
    }

    /**
     * Returns the first view that View.findViewsWithText matches with FIND_VIEWS_WITH_TEXT; first
     * throws when nothing matches.
     */
    private fun View.findViewsWithText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()

    /**
     * Fills every field with a matching password pair, ticks the terms box and submits.
     */
    private fun fill(activity: MainActivity, email: String) {
        type(activity, R.id.firstNameTextField, "Maya")
        type(activity, R.id.lastNameTextField, "Rai")
        type(activity, R.id.emailTextField, email)
        type(activity, R.id.passwordTextField, "Maya#2026")
        type(activity, R.id.confirmPasswordTextField, "Maya#2026")
        activity.findViewById<CheckBox>(R.id.cbTermsAndPrivacy)!!.isChecked = true
        click(activity, R.id.btnSignUp)
    }

    @Test fun signUpVerifiesTheCodeAndContinuesToTheMembershipApplication() {
        val activity = openFormInAustralia()
        fill(activity, email)
        waitFor(activity, R.id.signUpOtpFragment)
        assertTrue(shown(activity) is SignUpOtpFragment)
        assertTrue(AppHost.texts(activity.window.decorView).contains("Enter the verification code sent to $email"))

        activity.findViewById<EditText>(R.id.etVerificationCode)!!.setText(server.codeFor(email))
        click(activity, R.id.btnVerify)
        waitFor(activity, R.id.signUpSuccessFragment)
        assertTrue(shown(activity) is SignUpSuccessFragment)
        // Exact sequence: country list, register, verify, then a login the app makes after
        // verification.
        assertEquals(listOf("GET api/auth/getNCCList", "POST api/auth/register", "POST api/auth/verify", "POST api/auth/login"), server.requests())

        click(activity, R.id.btnContinue)
        waitFor(activity, R.id.fragmentPersonal)
        assertEquals(R.id.fragmentPersonal, destination(activity))
        // The membership graph's navFrom argument tells that flow it was entered from
        // registration.
        val membership = activity.navControllerProvider.get().getBackStackEntry(R.id.nav_parent_membership)
        assertEquals("register", membership.arguments?.getString("navFrom"))
    }

    @Test fun missingFieldsShowFieldErrorsAndATakenEmailTheServersMessage() {
        val activity = openFormInAustralia()
        // Submitting the empty form shows required-field errors and sends no register request.
        click(activity, R.id.btnSignUp)
        assertTrue(AppHost.texts(activity.window.decorView).contains("This field is required"))
        assertFalse(server.requests().contains("POST api/auth/register"))

        // Reuses an email the server already holds, so register is refused and the server's
        // message is shown.
        fill(activity, "sita@example.org")
        assertTrue(alert().contains("An account with this user name already exists"))
        assertEquals(R.id.signupFragment, AppHost.destination(activity))
    }

    @Test fun theCountryListOpenWhenTheScreenIsRecreatedClosesAndOpensAgain() {
        val before = AuthScreens.open(R.id.btnSignUp, R.id.signupFragment)
        click(before, R.id.countryTextField)
        waitUntil { shown(before)!!.childFragmentManager.fragments.isNotEmpty() }
        // Recreating the activity tears down the open picker. The test then checks that the new
        // instance shows the form without it, and that the picker can be opened again.
        before.recreate()
        waitUntil { before.isDestroyed }
        // Robolectric holds the recreated activity in the shadow's private controller field;
        // reflection reads it to reach the new MainActivity instance.
        val controller = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
        val activity = (controller.get(shadowOf(before)) as ActivityController<*>).get() as MainActivity
        waitFor(activity, R.id.signupFragment)
        // No child fragments: the picker dialog is not restored with the screen.
        assertTrue(shown(activity)!!.childFragmentManager.fragments.isEmpty())
        click(activity, R.id.countryTextField)
        waitUntil { shown(activity)!!.childFragmentManager.fragments.isNotEmpty() }
        val picker = (shown(activity)!!.childFragmentManager.fragments.single() as DialogFragment).dialog!!.window!!.decorView
        assertTrue(AppHost.texts(picker).contains("Australia"))
    }
}
