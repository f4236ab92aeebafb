/*
 * Exercises the profile area reached from the dashboard header: the status menu and its routes,
 * logout, the profile screen with photo upload, basic-information edits, email and phone changes
 * confirmed by codes, and skills. openProfile runs openStatus first, because the Account row lives
 * in the status menu's itemSelectRecyclerView. Each step waits on a navigation destination, then
 * on text that only appears once data has loaded. Server-side effects are checked through the
 * server's request log, its stored codes and blobs, and the app's UserDataStore.
 */
package com.quateza.nrna.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltavan.uikit.animation.decryptAES
import com.quateza.nrna.AppHost
import com.quateza.nrna.AppHost.alertTexts
import com.quateza.nrna.AppHost.click
import com.quateza.nrna.AppHost.destination
import com.quateza.nrna.AppHost.server
import com.quateza.nrna.AppHost.shown
import com.quateza.nrna.AppHost.type
import com.quateza.nrna.AppHost.waitUntil
import com.quateza.nrna.R
import com.quateza.nrna.application.presentation.MainActivity
import com.quateza.nrna.base.data.UserDataStore
import com.quateza.nrna.dashboard.Member
import com.quateza.nrna.dashboard.Member.openAndWait
import com.quateza.nrna.profile.presentation.personalinfo.PersonalInfoUpdateFragment
import com.quateza.nrna.profile.presentation.profile.ProfileFragment
import com.quateza.nrna.profile.presentation.profilestatus.ProfileStatusFragment
import com.quateza.nrna.profile.presentation.skillsexperties.SkillsExpertiesUpdateFragment
import com.quateza.nrna.views.AppTextField
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/** The profile graph and the profile status menu, from the dashboard's header. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Reads a TextView's current text as a String; the !! throws if the id is not in the current
     * view hierarchy.
     */
    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /**
     * Returns the inner EditText of an AppTextField, which is where typed and prefilled values are
     * held.
     */
    private fun field(activity: MainActivity, id: Int) = activity.findViewById<AppTextField>(id)!!.editTextView

    private fun openStatus(activity: MainActivity) {
        openAndWait(activity, R.id.profileStatusFragment) { click(activity, R.id.profile_header) }
        assertTrue(shown(activity) is ProfileStatusFragment)
        // The status text fills in only after the member loads, so the header assertions that
        // follow would race without this wait.
        waitUntil { text(activity, R.id.tvProfileStatus).isNotEmpty() }
    }

    /**
     * Clicks the first row whose texts include the label. Only rows currently attached as
     * RecyclerView children are searched, so a row that is not laid out is not found and first
     * throws.
     */
    private fun clickRow(activity: MainActivity, row: String) {
        val rows = activity.findViewById<RecyclerView>(R.id.itemSelectRecyclerView)!!
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { AppHost.texts(it).contains(row) }.performClick()
    }

    private fun openProfile(activity: MainActivity) {
        openStatus(activity)
        openAndWait(activity, R.id.fragmentProfile) { clickRow(activity, "Account") }
        assertTrue(shown(activity) is ProfileFragment)
        // profileName stays empty until the member's data arrives.
        waitUntil { text(activity, R.id.profileName).isNotEmpty() }
    }

    @Test fun statusMenuShowsTheMembershipRoutesItsRowsAndLogoutForgetsThePassword() {
        // Launched without arguments, so the asserts expect that member's fixed membership number,
        // Approved status and username.
        val activity = Member.launchSignedIn()
        openStatus(activity)
        assertEquals("Membership No. NRN-AU-000001", text(activity, R.id.tvmembershipId))
        assertEquals("Approved", text(activity, R.id.tvProfileStatus))
        // No photo on file: the header keeps its placeholder.
        assertNotNull(activity.findViewById<ImageView>(R.id.profile_circleImageView)!!.drawable)
        val nav = activity.navControllerProvider.get()
        // Each row must open its target, and Back must return to the status menu before the next
        // row is tried. popBackStack is wrapped in openAndWait so the loop resumes only once
        // profileStatusFragment is current again.
        for ((row, target) in listOf("Account" to R.id.fragmentProfile, "Security" to R.id.settingsFragment,
                "Help" to R.id.notificationFragment, "About" to R.id.webPageFragment)) {
            openAndWait(activity, target) { clickRow(activity, row) }
            // The row label is the assertion message, so a failure names the route that went
            // wrong.
            assertEquals(row, target, destination(activity))
            openAndWait(activity, R.id.profileStatusFragment) { nav.popBackStack() }
        }
        openAndWait(activity, R.id.fragmentPersonal) { click(activity, R.id.materialCardView_member) }
        assertEquals(R.id.fragmentPersonal, destination(activity))
        // The membership graph records where it was opened from in its navFrom argument, read here
        // from its back-stack entry.
        assertEquals("dashboard", nav.getBackStackEntry(R.id.nav_parent_membership).arguments!!.getString("navFrom"))
        openAndWait(activity, R.id.profileStatusFragment) { nav.popBackStack() }

        // Logout lands on the choose-option screen. The saved credentials keep the username, but
        // the password then decrypts to an empty string.
        openAndWait(activity, R.id.optionChooseFragment) { click(activity, R.id.materialCardView_logout) }
        val saved = UserDataStore(RuntimeEnvironment.getApplication()).getUserData()!!
        assertEquals("sita@example.org", saved.username)
        assertEquals("", saved.password!!.decryptAES(AppHost.ENCPAS))

        // The log is cleared so the relaunch check sees only the new activity's requests: with no
        // password kept, no login is sent and the app opens on choose-option.
        server.requests().clear()
        val next = AppHost.launch()
        waitUntil { destination(next) == R.id.optionChooseFragment }
        assertEquals(R.id.optionChooseFragment, destination(next))
        assertFalse(server.requests().contains("POST api/auth/login"))
    }

    @Test fun profileShowsTheMemberAndAPickedPhotoIsUploadedCompletedAndShown() {
        val activity = Member.launchSignedIn(Member.register())
        openProfile(activity)
        assertEquals("Test Member", text(activity, R.id.profileName))
        assertTrue(text(activity, R.id.profileEmail).endsWith("@example.org"))
        assertTrue(text(activity, R.id.profileCountry).isNotEmpty())
        // A fresh registration has no experience filled in, so this field starts empty.
        assertEquals("", field(activity, R.id.yearsOfExperienceTextField).text.toString())

        click(activity, R.id.btnEditProfile)
        // The edit button starts a content picker for a result. The test answers it by calling the
        // fragment's onActivityResult directly with a file URI.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult.intent.action)
        // The picker's answer: a PNG file.
        val photo = File(activity.cacheDir, "picked.png")
        // A real 4x4 PNG is written so the upload carries decodable bytes, and the stored blob can
        // be compared byte for byte.
        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Clearing here makes the first four log entries exactly the upload sequence.
        server.requests().clear()
        (shown(activity) as ProfileFragment).onActivityResult(
            ProfileFragment.REQUEST_PROFILE_PHOTO, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // A GET on a blob means the profile reloaded and asked for the new photo, the last step of
        // the flow.
        waitUntil { server.requests().any { it.startsWith("GET blobs/") } }

        val requests = server.requests()
        val put = requests.first { it.startsWith("PUT blobs/") }
        // The order is checked: upload token, PUT of the bytes to the blob path, completion, then
        // a reload of the member.
        assertEquals(listOf("GET api/MemberDocument/getProfileUploadToken", put,
            "POST api/MemberDocument/completeProfileUpload", "GET api/user/me"), requests.take(4))
        // The next load asks for the new photo: the bytes the server keeps.
        assertTrue(requests.contains(put.replace("PUT", "GET")))
        // Downloads the path taken from the PUT entry to show the server holds exactly the picked
        // bytes.
        assertArrayEquals(photo.readBytes(), URL(server.baseUrl() + put.removePrefix("PUT ")).readBytes())
    }

    @Test fun basicInfoIsSavedAndShownOnTheNextLoad() {
        val activity = Member.launchSignedIn(Member.register())
        openProfile(activity)
        openAndWait(activity, R.id.fragmentBasicInfoupdat) { click(activity, R.id.btnBasicInformation) }
        assertTrue(shown(activity) is PersonalInfoUpdateFragment)
        // Waits until the form is prefilled with the registered first name; text typed earlier
        // could be overwritten when the load arrives.
        waitUntil { field(activity, R.id.firstNameTextField).text.toString() == "Test" }
        // Email is not editable on this form; it changes through the code flow tested below.
        assertFalse(field(activity, R.id.emailTextField).isEnabled)
        type(activity, R.id.firstNameTextField, "Anita")
        type(activity, R.id.lastNameTextField, "Rai")
        // Saving returns to the profile, whose name then shows first and last name joined by a
        // space.
        openAndWait(activity, R.id.fragmentProfile) { click(activity, R.id.btnUpdate) }
        waitUntil { text(activity, R.id.profileName) == "Anita Rai" }
        assertEquals("Anita Rai", text(activity, R.id.profileName))
        assertTrue(server.requests().contains("PUT api/user/updateBasicInformation"))

        // A second edit in the same visit.
        openAndWait(activity, R.id.fragmentBasicInfoupdat) { click(activity, R.id.btnBasicInformation) }
        // The form reopens with the saved first name, so the new last name is the only change in
        // the second edit.
        waitUntil { field(activity, R.id.firstNameTextField).text.toString() == "Anita" }
        type(activity, R.id.lastNameTextField, "Gurung")
        openAndWait(activity, R.id.fragmentProfile) { click(activity, R.id.btnUpdate) }
        waitUntil { text(activity, R.id.profileName) == "Anita Gurung" }
        assertEquals("Anita Gurung", text(activity, R.id.profileName))
    }

    @Test fun emailAndPhoneChangeWithTheirCodesAndAWrongCodeGivesTheAlert() {
        val activity = Member.launchSignedIn(Member.register())
        openProfile(activity)
        // nanoTime keeps the new email unique per run, so the server does not refuse it as already
        // in use.
        val newEmail = "changed.${System.nanoTime()}@example.org"
        // Builds +614 followed by eight digits: the remainder is below 100,000,000 and padStart
        // adds leading zeros. For example, a remainder of 1234 gives +61400001234.
        val newPhone = "+614" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        // Email first, then phone. Each pass opens basic info, taps the edit icon, sends a code
        // for the new value, verifies it and ends back on the profile.
        for ((edit, target) in listOf(R.id.ivEditEmail to newEmail, R.id.ivEditMobile to newPhone)) {
            openAndWait(activity, R.id.fragmentBasicInfoupdat) { click(activity, R.id.btnBasicInformation) }
            openAndWait(activity, R.id.changeEmailAndPhoneSendOtpFragment) { click(activity, edit) }
            type(activity, R.id.textField, target)
            openAndWait(activity, R.id.changeEmailAndPhoneVerifyOtpFragment) { click(activity, R.id.btnContinue) }
            // The latest code request must end with the target, showing the entered value is the
            // one the code was sent for.
            val codeRequest = server.requests().last { it.startsWith("GET api/user/get") }
            assertTrue(codeRequest.endsWith(target))

            if (edit == R.id.ivEditEmail) {
                val code = server.codeFor(target)
                // Enters a code that differs from the server's: 000000, or 111111 when 000000 is
                // the real code.
                activity.findViewById<EditText>(R.id.etVerificationCode)!!.setText(if (code == "000000") "111111" else "000000")
                click(activity, R.id.btnVerify)
                waitUntil { alertTexts().contains("The verification code is not valid") }
                assertTrue(alertTexts().contains("The verification code is not valid"))
                Member.pressAlertButton()
                // Resend repeats the identical request line, so the count of equal entries becomes
                // 2.
                click(activity, R.id.tvResend)
                waitUntil { server.requests().count { it == codeRequest } == 2 }
                assertEquals(2, server.requests().count { it == codeRequest })
            }
            activity.findViewById<EditText>(R.id.etVerificationCode)!!.setText(server.codeFor(target))
            openAndWait(activity, R.id.fragmentProfile) { click(activity, R.id.btnVerify) }
            // On the phone pass this wait is met at once, since the email was already changed; the
            // phone value is checked after the loop.
            waitUntil { text(activity, R.id.profileEmail) == newEmail }
        }
        assertEquals(newEmail, text(activity, R.id.profileEmail))
        // The new number appears in the profile's phone field once the member has reloaded.
        waitUntil { field(activity, R.id.phoneNumberTextField).text.toString() == newPhone }
        assertEquals(newPhone, field(activity, R.id.phoneNumberTextField).text.toString())
        assertTrue(server.requests().containsAll(listOf("PUT api/user/me/email", "PUT api/user/me/phone")))
    }

    @Test fun skillsAreSavedThenTheDashboardOpensAndTheyArePrefilledNextTime() {
        val activity = Member.launchSignedIn(Member.register())
        openProfile(activity)
        openAndWait(activity, R.id.fragmentSkills) { click(activity, R.id.btnEditSkills) }
        assertTrue(shown(activity) is SkillsExpertiesUpdateFragment)
        // Pairs of field id and value, used first to type the form and later to check the
        // prefilled form.
        val skills = listOf(R.id.highestDegreTextField to "Master of Nursing", R.id.areOfExpertiseTextField to "Intensive care",
            R.id.yearsOfExperienceTextField to "8", R.id.hardSkillsTextField to "Triage", R.id.softSkillsTextField to "Teamwork",
            R.id.interestTextField to "Community health")
        skills.forEach { (id, value) -> type(activity, id, value) }
        // Saving skills navigates to the dashboard home, not back to the profile.
        openAndWait(activity, R.id.homeFragment) { click(activity, R.id.btnSave) }
        assertTrue(server.requests().contains("POST api/user/addSkillsAndExpertise"))

        // Reopening the profile reloads the member, and the degree field on the profile shows the
        // saved value before the edit form is opened.
        openProfile(activity)
        waitUntil { field(activity, R.id.highestDegreTextField).text.toString() == "Master of Nursing" }
        openAndWait(activity, R.id.fragmentSkills) { click(activity, R.id.btnEditSkills) }
        // Waits for one prefilled value to appear, then compares all six pairs.
        waitUntil { field(activity, R.id.interestTextField).text.toString() == "Community health" }
        skills.forEach { (id, value) -> assertEquals(value, field(activity, id).text.toString()) }
    }
}
