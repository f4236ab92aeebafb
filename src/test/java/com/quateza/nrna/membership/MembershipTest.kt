/*
 * Drives the membership application screens against the server and checks both the UI and what the
 * server records. Each test makes a fresh member with newMember, so server state one test changes
 * cannot affect another. The test then opens the membership graph with openMembership and either
 * fills screens or jumps ahead with navigation actions. Helpers answer the platform parts: pick
 * taps a row in the catalogue picker, capture answers the camera activity with a generated PNG,
 * and uploaded fetches back the bytes stored for the PUT logged after a given request count. The
 * me helper signs in over HTTP and reads api/user/me to check stored fields and statuses.
 */
package com.quateza.nrna.membership

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caltavan.camerascanner.CameraXActivity
import com.caltavan.camerascanner.ml.FrontCameraActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quateza.nrna.AppHost
import com.quateza.nrna.AppHost.server
import com.quateza.nrna.AppHost.waitUntil
import com.quateza.nrna.R
import com.quateza.nrna.application.presentation.MainActivity
import com.quateza.nrna.AppHost.click
import com.quateza.nrna.AppHost.alertTexts
import com.quateza.nrna.AppHost.PASSWORD
import com.quateza.nrna.AppHost.remember
import com.quateza.nrna.dashboard.Member
import com.quateza.nrna.AppHost.shown
import com.quateza.nrna.AppHost.type
import com.quateza.nrna.membership.presentation.confirmation.ConfirmationFragment
import com.quateza.nrna.membership.presentation.makepayment.MakePaymentFragment
import com.quateza.nrna.membership.presentation.personal.PersonalInfoFragment
import com.quateza.nrna.membership.presentation.review.ReviewStatusFragment
import com.quateza.nrna.membership.presentation.selfie.UploadSelfieFragment
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocFragment
import com.quateza.nrna.membership.presentation.web_page_payment.WebPagePaymentFragment
import com.quateza.nrna.views.AppTextField
import com.quateza.nrna.views.document.CatalogueSelectorFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import javax.imageio.ImageIO

/**
 * The membership application of a member just signed up on the stand-in server: personal info,
 * documents, selfie and KYC, payment online or by bank, review and confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipTest {
    /**
     * Holds the PNG files that capture writes; JUnit removes them after each test.
     */
    @get:Rule val folder = TemporaryFolder()

    /**
     * Each test starts with an empty request log, so counts such as the two completeMediaUpload
     * posts include only that test's calls.
     */
    @Before fun clearRequests() = server.requests().clear()

    /**
     * One client, outside the app, shared by call, uploaded and the payment form post.
     */
    private val http = OkHttpClient()

    /**
     * POSTs when json is given and GETs otherwise, and adds a bearer header when token is given.
     * It returns null for a blank body and the parsed object otherwise; a body that is not a JSON
     * object throws.
     */
    private fun call(path: String, json: String? = null, token: String? = null): JsonObject? {
        val request = Request.Builder().url(server.baseUrl() + path)
            .apply { if (json != null) post(json.toRequestBody("application/json".toMediaType())) }
            .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
        // use closes the response after the body is read as a string.
        return http.newCall(request).execute().use { response -> response.body!!.string().takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject } }
    }

    /** A new member, signed up and verified through the server's own endpoints, remembered by the app. */
    private fun newMember(): String = Member.register().also { remember(it) }

    /** What the server keeps for the member, as api/user/me gives it. */
    private fun me(email: String): JsonObject {
        // Signs in with the shared PASSWORD that register gave every member and takes accessToken
        // from the reply.
        val token = call("api/auth/login", """{"userName":"$email","password":"$PASSWORD"}""")!!.get("accessToken").asString
        return call("api/user/me", token = token)!!
    }

    /** Signed in, then the membership graph through the dashboard's route, with its "navFrom". */
    private fun openMembership(route: Int = R.id.action_homeFragment_to_nav_parent_membership): MainActivity {
        val activity = AppHost.launch()
        // Waits until the current destination's parent graph is nav_dashboard_flow before the
        // route is navigated from it.
        waitUntil { activity.navControllerProvider.get().currentDestination?.parent?.id == R.id.nav_dashboard_flow }
        // The "navFrom" value set here is what the last test reads back from the skills screen's
        // back-stack entry.
        activity.navControllerProvider.get().navigate(route, bundleOf("navFrom" to "dashboard"))
        return activity
    }

    /**
     * reified lets the wait test the fragment type; once it matches, the shown fragment is
     * returned cast to T.
     */
    private inline fun <reified T : Fragment> waitFor(activity: MainActivity): T {
        waitUntil { shown(activity) is T }
        return shown(activity) as T
    }

    private fun field(activity: Activity, id: Int) = activity.findViewById<AppTextField>(id)!!

    /** Picks the entry of this text in the catalogue picker the screen opened, as a tap does. */
    private fun pick(screen: Fragment, text: String) {
        // Waits for the picker to be added and for its view to be created, because the list is
        // read from that view.
        waitUntil { screen.childFragmentManager.fragments.any { it is CatalogueSelectorFragment && it.view != null } }
        val list = screen.childFragmentManager.fragments.first { it is CatalogueSelectorFragment }.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Measured and laid out by hand in a fixed 1000 by 4000 box, so the RecyclerView binds
        // rows that can be searched and clicked; without a layout it has no children.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }.first { AppHost.texts(it).contains(text) }.performClick()
        // The picker closing confirms that the pick was taken.
        waitUntil { screen.childFragmentManager.fragments.none { it is CatalogueSelectorFragment } }
    }

    /** Answers the camera the screen started, as that activity does: RESULT_OK and the file in "user_id". */
    private fun capture(activity: MainActivity, camera: Class<*>, name: String): ByteArray {
        // Takes the next activity the screen started for a result; the assertion checks that it is
        // the expected camera class.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(camera.name, started.intent.component!!.className)
        val file = folder.newFile("$name.png")
        // An 8 by 8 RGB image whose first pixel comes from the name's hash, so captures with
        // different names usually give different bytes and uploads can be told apart.
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, name.hashCode()) }, "png", file)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("user_id", file.path))
        // Returns the file's bytes, which are later compared with what the server stored.
        return file.readBytes()
    }

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both give false.
     */
    private fun visible(activity: Activity, id: Int) = activity.findViewById<View>(id)!!.visibility == View.VISIBLE

    /** The bytes the server keeps for the upload whose PUT came after the given request count. */
    private fun uploaded(after: Int): ByteArray {
        // Skips the first `after` log entries and takes the first PUT after them; for example,
        // with after at 12 the search starts at index 12. The logged path is then fetched with a
        // GET to read the stored bytes.
        val put = server.requests().drop(after).first { it.startsWith("PUT ") }.removePrefix("PUT ")
        return http.newCall(Request.Builder().url(server.baseUrl() + put).build()).execute().use { it.body!!.bytes() }
    }

    private fun fillPersonalInfo(activity: MainActivity, screen: Fragment) {
        // Waits for the prefilled country before filling the other fields.
        waitUntil { field(activity, R.id.countryTextField).editTextView.text.toString() == "Australia" }
        click(activity, R.id.genderTextField)
        pick(screen, "Female")
        click(activity, R.id.stateTextField)
        pick(screen, "Asia Pacific")
        // The date picker's months are zero-based, so updateDate(1992, 4, 17) chosen next is 17
        // May, shown as 1992-05-17.
        click(activity, R.id.dateOfBirthTextField)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1992, 4, 17) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the chosen date is written into the field.
        waitUntil { !field(activity, R.id.dateOfBirthTextField).editTextView.text.isNullOrEmpty() }
        type(activity, R.id.professionTextField, "Engineer")
        type(activity, R.id.cityTextField, "Brisbane")
        type(activity, R.id.addressTextField, "7 River Road")
    }

    @Test fun personalInfoIsPrefilledPickedAndSubmittedAndAMissingFieldStops() {
        val email = newMember()
        val activity = openMembership()
        val screen = waitFor<PersonalInfoFragment>(activity)
        waitUntil { field(activity, R.id.countryTextField).editTextView.text.toString() == "Australia" }
        // For a new member, gender, state, profession and city start empty.
        assertEquals(listOf("", "", "", ""), listOf(R.id.genderTextField, R.id.stateTextField, R.id.professionTextField, R.id.cityTextField)
            .map { field(activity, it).editTextView.text.toString() })
        fillPersonalInfo(activity, screen)
        assertEquals("1992-05-17", field(activity, R.id.dateOfBirthTextField).editTextView.text.toString())

        // Clears the address so the next submit fails validation and sends no
        // addPersonalInformation request.
        type(activity, R.id.addressTextField, "")
        click(activity, R.id.btnNext)
        assertEquals("This field is required", field(activity, R.id.addressTextField).textInputLayout.error)
        assertTrue(server.requests().none { it.contains("addPersonalInformation") })

        type(activity, R.id.addressTextField, "7 River Road")
        click(activity, R.id.btnNext)
        waitFor<UploadDocFragment>(activity)
        // Reads the saved personal info back from the server, not from the screen.
        val stored = me(email).getAsJsonObject("membershipDetail")
        assertEquals(listOf("1992-05-17", "Engineer", "Brisbane", "7 River Road", "1"),
            listOf("dob", "occupation", "city", "address", "rccId").map { stored.get(it).asString })
        assertTrue(server.requests().contains("GET api/user/getAvaibleRccs"))
    }

    @Test fun identityDocumentSidesAreCapturedUploadedAndCompletedThenShownAgain() {
        val email = newMember()
        var activity = openMembership()
        waitFor<PersonalInfoFragment>(activity)
        // Jumps past personal info with a navigation action and leaves it unfilled, because this
        // test concerns only documents.
        activity.navControllerProvider.get().navigate(R.id.action_fragmentPersonal_to_fragmentUploadDocFragment)
        var screen: Fragment = waitFor<UploadDocFragment>(activity)
        // Before a document type is picked, the front and secondary front slots are hidden.
        assertTrue(!visible(activity, R.id.cvFront) && !visible(activity, R.id.cvSecondaryFront))
        click(activity, R.id.documentField)
        pick(screen, "Citizenship certificate")
        waitUntil { visible(activity, R.id.cvBack) }
        // Picking the type fetches a document upload token.
        assertTrue(server.requests().contains("GET api/MemberDocument/getDocumentUploadToken/2"))

        click(activity, R.id.cvFront)
        // The request count is taken before the capture, so uploaded finds the PUT that this
        // capture caused.
        var before = server.requests().size
        val front = capture(activity, CameraXActivity::class.java, "front")
        waitUntil { visible(activity, R.id.ivFrontStatus) }
        // The bytes the server stored must equal the PNG that was written.
        assertTrue(front.contentEquals(uploaded(before)))

        click(activity, R.id.cvBack)
        before = server.requests().size
        val back = capture(activity, CameraXActivity::class.java, "back")
        waitUntil { visible(activity, R.id.ivBackStatus) }
        assertTrue(back.contentEquals(uploaded(before)))
        // One completeMediaUpload per captured side.
        assertEquals(2, server.requests().count { it == "POST api/MemberDocument/completeMediaUpload" })
        assertEquals(1, me(email).getAsJsonObject("documentDetail").get("documentStatus").asInt)

        click(activity, R.id.btnNext)
        waitFor<MakePaymentFragment>(activity)

        // Opened again, the documents on file show as done; a member of Japan's NCC also gets the secondary slots.
        activity = openMembership()
        waitFor<PersonalInfoFragment>(activity)
        activity.navControllerProvider.get().navigate(R.id.action_fragmentPersonal_to_fragmentUploadDocFragment)
        screen = waitFor<UploadDocFragment>(activity)
        // The status icons appear only after the screen loads the member's documents, so the test
        // waits before it asserts.
        waitUntil { visible(activity, R.id.ivFrontStatus) && visible(activity, R.id.ivBackStatus) }
        assertTrue(visible(activity, R.id.ivFrontStatus) && visible(activity, R.id.ivBackStatus))
    }

    @Test fun selfieIsUploadedWithInitialKycAndRefusedWithoutADocument() {
        newMember()
        var activity = openMembership()
        waitFor<PersonalInfoFragment>(activity)
        activity.navControllerProvider.get().navigate(R.id.action_fragmentPersonal_to_fragmentUploadDocFragment)
        val screen = waitFor<UploadDocFragment>(activity)
        click(activity, R.id.documentField)
        pick(screen, "Passport")
        waitUntil { visible(activity, R.id.cvFront) }
        click(activity, R.id.cvFront)
        capture(activity, CameraXActivity::class.java, "passport")
        waitUntil { visible(activity, R.id.ivFrontStatus) }

        click(activity, R.id.cvSelfie)
        // Counted before the selfie, so both the upload lookup and the request filter below start
        // after the passport's calls.
        val before = server.requests().size
        val selfie = capture(activity, FrontCameraActivity::class.java, "selfie")
        waitUntil { visible(activity, R.id.ivSelfieStatus) }
        assertTrue(selfie.contentEquals(uploaded(before)))
        // Keeps only the MemberDocument calls after the selfie, in order: token, then complete
        // upload, then initial KYC.
        assertEquals(listOf("GET api/MemberDocument/getSelfieUploadToken", "POST api/MemberDocument/completeSelfieUpload", "POST api/MemberDocument/performInitialKYC"),
            server.requests().drop(before).filter { it.startsWith("GET api/MemberDocument") || it.startsWith("POST api/MemberDocument") })

        // The dashboard's selfie route, for a member with no document yet: the server refuses the KYC.
        newMember()
        // This route opens UploadSelfieFragment straight from the dashboard graph, with no
        // document uploaded before it.
        activity = openMembership(R.id.action_homeFragment_to_fragmentSelfie)
        waitFor<UploadSelfieFragment>(activity)
        // Waits until the upload button is enabled before clicking it.
        waitUntil { activity.findViewById<View>(R.id.btnUploadSelfie)!!.isEnabled }
        click(activity, R.id.btnUploadSelfie)
        capture(activity, FrontCameraActivity::class.java, "lonely selfie")
        waitUntil { alertTexts().contains("The document was not uploaded") }
        assertTrue(alertTexts().contains("The document was not uploaded"))
        // After the refusal no selfie status icon is shown.
        assertTrue(!visible(activity, R.id.ivSelfieStatus))
    }

    /**
     * Reaches payment by navigation actions alone, leaving personal info and documents unfilled.
     */
    private fun openPayment(): MainActivity {
        val activity = openMembership()
        waitFor<PersonalInfoFragment>(activity)
        activity.navControllerProvider.get().navigate(R.id.action_fragmentPersonal_to_fragmentUploadDocFragment)
        waitFor<UploadDocFragment>(activity)
        activity.navControllerProvider.get().navigate(R.id.action_fragmentUploadDocFragment_to_fragmentPayment)
        return activity
    }

    private fun choose(activity: MainActivity, screen: Fragment, type: String, gateway: String) {
        // Waits for the payment screen's receipt-photo request before it opens the pickers.
        waitUntil { server.requests().contains("GET api/Payment/getPaymentReceiptPhoto") }
        click(activity, R.id.membershipTypeTextField)
        pick(screen, type)
        click(activity, R.id.payGatewayField)
        pick(screen, gateway)
    }

    @Test fun onlinePaymentOpensTheGatewayPageAndGoesOnToTheReview() {
        val email = newMember()
        val activity = openPayment()
        val screen = waitFor<MakePaymentFragment>(activity)
        choose(activity, screen, "General membership for two years", "Card payment")
        assertEquals("20 + 5 USD", activity.findViewById<android.widget.TextView>(R.id.tvMembershipFee)!!.text.toString())
        click(activity, R.id.btnNext)

        waitFor<WebPagePaymentFragment>(activity)
        val href = shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        // The WebView was loaded with a page from the test server under pay/.
        assertTrue(href.startsWith(server.baseUrl() + "pay/"))
        // The page's Pay button posts its form; then the member leaves the page.
        http.newCall(Request.Builder().url(href).post(ByteArray(0).toRequestBody()).build()).execute().close()
        // Leaving the payment page by toolbar up leads to the review screen.
        clickToolbarUp(activity)
        waitFor<ReviewStatusFragment>(activity)
        assertEquals(1, me(email).getAsJsonObject("paymentDetail").get("paymentStatus").asInt)
        // Confirm keeps the pending status that the payment gave.
        waitUntil { AppHost.texts(activity.window.decorView).contains(email) }
        click(activity, R.id.btnConfirm)
        waitFor<ConfirmationFragment>(activity)
        assertEquals(1, me(email).getAsJsonObject("membershipDetail").get("membershipStatus").asInt)

        // Opened again, the member's status is pending: Confirm sends the application after it.
        val again = openPayment()
        waitFor<MakePaymentFragment>(again)
        // Jumps straight from payment to review.
        again.navControllerProvider.get().navigate(R.id.action_fragmentPayment_to_fragmentReviewStatus)
        waitFor<ReviewStatusFragment>(again)
        waitUntil { AppHost.texts(again.window.decorView).contains(email) }
        click(again, R.id.btnConfirm)
        waitFor<ConfirmationFragment>(again)
        // For a member already pending, Confirm calls setStatusAfterRejectOrPending, and the
        // stored status stays 1.
        assertTrue(server.requests().contains("GET api/user/setStatusAfterRejectOrPending"))
        assertEquals(1, me(email).getAsJsonObject("membershipDetail").get("membershipStatus").asInt)
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly; returns null when
     * there is none.
     */
    private fun viewWithText(view: View, text: String): View? = when {
        view is android.widget.TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    private fun clickToolbarUp(activity: MainActivity) {
        // Searches the shown fragment's own toolbar rather than the activity's, and clicks its
        // first ImageButton child.
        val toolbar = shown(activity)!!.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
    }

    @Test fun bankPaymentShowsTheAccountAndUploadsTheReceiptWhichShowsAgain() {
        val email = newMember()
        val activity = openPayment()
        var screen: Fragment = waitFor<MakePaymentFragment>(activity)
        choose(activity, screen, "General membership for two years", "Bank transfer")
        // Waits for the bank account details to load before asserting them.
        waitUntil { AppHost.texts(activity.window.decorView).contains("NWBKGB2L") }
        assertTrue(AppHost.texts(activity.window.decorView).containsAll(listOf("GB29 NWBK 6016 1331 9268 19", "NWBKGB2L")))
        // Picking the type and the gateway calls setMembershipType.
        assertTrue(server.requests().contains("GET api/Payment/setMembershipType/1/2"))

        click(activity, R.id.includeProof)
        val before = server.requests().size
        val receipt = capture(activity, CameraXActivity::class.java, "receipt")
        waitUntil { visible(activity, R.id.ivProofStatus) }
        assertTrue(receipt.contentEquals(uploaded(before)))
        // Uploading the receipt sets the stored payment status to 2.
        assertEquals(2, me(email).getAsJsonObject("paymentDetail").get("paymentStatus").asInt)

        click(activity, R.id.btnNext)
        waitFor<ReviewStatusFragment>(activity)
        // Popping back returns to the payment screen, which then shows the receipt status again.
        activity.navControllerProvider.get().popBackStack()
        screen = waitFor<MakePaymentFragment>(activity)
        waitUntil { visible(activity, R.id.ivProofStatus) }
        assertTrue(visible(activity, R.id.ivProofStatus))
    }

    @Test fun reviewShowsTheApplicationEditsConfirmsAndRoutesFromTheConfirmation() {
        val email = newMember()
        val activity = openMembership()
        val personal = waitFor<PersonalInfoFragment>(activity)
        fillPersonalInfo(activity, personal)
        click(activity, R.id.btnNext)
        waitFor<UploadDocFragment>(activity)
        // With personal info submitted, documents and payment are skipped by navigation actions.
        activity.navControllerProvider.get().navigate(R.id.action_fragmentUploadDocFragment_to_fragmentPayment)
        waitFor<MakePaymentFragment>(activity)
        activity.navControllerProvider.get().navigate(R.id.action_fragmentPayment_to_fragmentReviewStatus)
        waitFor<ReviewStatusFragment>(activity)
        waitUntil { AppHost.texts(activity.window.decorView).contains("Engineer") }
        // The review must show each entered value, plus the name that register gave the member and
        // the prefilled country.
        assertTrue(AppHost.texts(activity.window.decorView).containsAll(listOf("Test", "Member", "Australia", email, "Female", "Engineer", "1992-05-17", "Brisbane", "Asia Pacific", "7 River Road")))

        // Edit opens personal info, prefilled with the saved gender.
        click(activity, R.id.btnEdit)
        waitFor<PersonalInfoFragment>(activity)
        waitUntil { field(activity, R.id.genderTextField).editTextView.text.toString() == "Female" }
        assertEquals("Female", field(activity, R.id.genderTextField).editTextView.text.toString())
        activity.navControllerProvider.get().popBackStack()
        waitFor<ReviewStatusFragment>(activity)

        // Cancel asks first; opened from the dashboard ("navFrom"), OK goes back up.
        clickToolbarUp(activity)
        waitUntil { alertTexts().contains("Are you sure, you want to cancel this process?") }
        // OK is found by its text in the dialog's view tree and then clicked.
        viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "OK")!!.performClick()
        waitFor<MakePaymentFragment>(activity)
        activity.navControllerProvider.get().navigate(R.id.action_fragmentPayment_to_fragmentReviewStatus)
        waitFor<ReviewStatusFragment>(activity)
        waitUntil { AppHost.texts(activity.window.decorView).contains("Engineer") }

        click(activity, R.id.btnConfirm)
        waitFor<ConfirmationFragment>(activity)
        // For a new member, Confirm calls setStatusToNew instead of the pending route.
        assertTrue(server.requests().contains("GET api/user/setStatusToNew"))
        assertEquals(1, me(email).getAsJsonObject("membershipDetail").get("membershipStatus").asInt)
        click(activity, R.id.btnEditSkills)
        waitUntil { AppHost.destination(activity) == R.id.skills_and_experties_update }
        assertEquals(R.id.skills_and_experties_update, AppHost.destination(activity))
        // The "navFrom" argument given in openMembership reaches the skills screen's back-stack
        // entry.
        assertEquals("dashboard", activity.navControllerProvider.get().currentBackStackEntry!!.arguments!!.getString("navFrom"))
    }

}
