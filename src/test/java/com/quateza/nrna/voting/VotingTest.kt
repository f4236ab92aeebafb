/*
 * Covers the election flows reached from the dashboard. These are the overview of active and
 * upcoming elections, documents, OTP and face verification before voting, candidate limits,
 * summary editing and confirmation, upcoming candidates and the delegate application. Most tests
 * start from signedIn, which uses the remembered seed member and navigates from home. The
 * verification screens lead to CandidatesFragment, from which the summary, confirmation and
 * success screens follow. Views are found by walking the decor view tree and matching text, and
 * dialogs through ShadowDialog. Server effects are read from its request log, stored codes, votes
 * and blobs.
 */
package com.quateza.nrna.voting

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.caltavan.camerascanner.ml.FrontCameraActivity
import com.google.gson.JsonParser
import com.quateza.nrna.AppHost
import com.quateza.nrna.AppHost.MEMBER
import com.quateza.nrna.AppHost.PASSWORD
import com.quateza.nrna.AppHost.alertTexts
import com.quateza.nrna.AppHost.remember
import com.quateza.nrna.AppHost.server
import com.quateza.nrna.AppHost.shown
import com.quateza.nrna.AppHost.type
import com.quateza.nrna.AppHost.waitUntil
import com.quateza.nrna.R
import com.quateza.nrna.application.presentation.MainActivity
import com.quateza.nrna.dashboard.Member
import com.quateza.nrna.voting.presentation.VotingFragment
import com.quateza.nrna.voting.presentation.active_election.VotingSuccessFragment
import com.quateza.nrna.voting.presentation.active_election.candidate.CandidatesFragment
import com.quateza.nrna.voting.presentation.active_election.user_authenticate.ChooseVerifyMethodFragment
import com.quateza.nrna.voting.presentation.active_election.user_authenticate.faceverify.UserAuthenticateFragment
import com.quateza.nrna.voting.presentation.active_election.user_authenticate.otpverify.UserOtpVerifyFragment
import com.quateza.nrna.voting.presentation.active_election.voting_summary.VotingSummaryFragment
import com.quateza.nrna.voting.presentation.delegate.ApplyDelegateFragment
import com.quateza.nrna.voting.presentation.election_document.ElectionDocumentFragment
import com.quateza.nrna.voting.presentation.upcoming_election.view_candidate.ViewCandidatesDetailsFragment
import com.quateza.nrna.voting.presentation.upcoming_election.view_candidate.ViewCandidatesFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Elections from the dashboard's voting and delegate routes, signed in as the seed member (an
 * approved member) against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class VotingTest {
    /**
     * Folder for selfie files, removed by JUnit after each test.
     */
    @get:Rule val folder = TemporaryFolder()

    /**
     * Each test starts with an empty request log, so counts and contains checks see only its own
     * calls.
     */
    @Before fun clearRequests() = server.requests().clear()

    /**
     * remember() makes the launch sign in by itself. The route is an action id, so it is navigated
     * only once home is the current destination.
     */
    private fun signedIn(route: Int): MainActivity {
        remember()
        val activity = AppHost.launch()
        waitUntil { activity.navControllerProvider.get().currentDestination?.id == R.id.homeFragment }
        activity.navControllerProvider.get().navigate(route)
        return activity
    }

    /**
     * Opens the voting overview and waits until the active election's title is shown, which means
     * the elections have loaded.
     */
    private fun overview(): MainActivity = signedIn(R.id.action_homeFragment_to_nav_parent_voting).also { activity ->
        waitUntil { shown(activity) is VotingFragment && texts(activity).contains("NCC Australia Executive Election") }
    }

    /**
     * Waits until fragment F is shown with all given texts, then asserts the same. The message
     * lists the shown fragment and texts, so a failure reports what was actually on screen.
     */
    private inline fun <reified F> MainActivity.waitFor(vararg text: String) {
        waitUntil { shown(this) is F && texts(this).containsAll(text.toList()) }
        assertTrue("${shown(this)} ${texts(this)}", shown(this) is F && texts(this).containsAll(text.toList()))
    }

    /**
     * All texts under the window's decor view, as AppHost.texts collects them.
     */
    private fun texts(activity: Activity) = AppHost.texts(activity.window.decorView)

    /**
     * Pre-order list of a view and every descendant; a view that is not a ViewGroup contributes
     * only itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * First TextView anywhere in the window whose text equals the string exactly; first throws
     * when none does.
     */
    private fun textView(activity: Activity, text: String) =
        views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }

    /**
     * A candidate's checkbox is looked up in the parent of the view showing the name, so the name
     * and the cb_candidate box must share that parent.
     */
    private fun checkBox(activity: Activity, candidate: String) =
        (textView(activity, candidate).parent as View).find<CheckBox>(R.id.cb_candidate)

    private fun card(activity: Activity, card: Int) = activity.find<View>(card)

    /**
     * Non-null findViewById for activities and views: a missing id fails at once through the !!.
     */
    private fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!

    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    /** Clicks what shows the text: the text itself or the row holding it. */
    private fun clickText(root: View, text: String) =
        generateSequence<View>(views(root).filterIsInstance<TextView>().first { it.text.toString() == text }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()

    /**
     * Clicks a labelled button or row in the window of the most recently shown dialog.
     */
    private fun pressDialogButton(text: String) = clickText(ShadowDialog.getLatestDialog().window!!.decorView, text)

    /** Through the OTP screen to the candidates (the vote itself goes there from the overview's vote button). */
    private fun verifiedByOtp(activity: MainActivity, open: () -> Unit = { activity.navControllerProvider.get().navigate(R.id.action_votingFragment_to_userOtpVerifyFragment) }) {
        open()
        activity.waitFor<UserOtpVerifyFragment>("A verification code has been sent to $MEMBER")
        activity.find<EditText>(R.id.etVerificationCode).setText(server.codeFor(MEMBER))
        activity.find<View>(R.id.btnVerify).performClick()
        activity.waitFor<CandidatesFragment>("President", "Ram Thapa", "Maya Shrestha")
    }

    @Test fun overviewShowsTheActiveAndUpcomingElections() {
        val activity = overview()
        val active = card(activity, R.id.includeActiveElection)
        val upcoming = card(activity, R.id.includeUpcomingElection)
        assertEquals("NCC Australia Executive Election", active.find<TextView>(R.id.tvNccElection).text.toString())
        assertEquals("NCC", active.find<TextView>(R.id.tcNccCountry).text.toString())
        // Only the date's shape, four-two-two digits joined by dashes, is checked, not its value.
        assertTrue(active.find<TextView>(R.id.tvDate).text.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
        assertEquals("ICC General Election", upcoming.find<TextView>(R.id.tvNccElection).text.toString())
        assertEquals("ICC", upcoming.find<TextView>(R.id.tcNccCountry).text.toString())
        assertEquals(View.VISIBLE, upcoming.visibility)
        // The upcoming card's last action can be scrolled onto the screen.
        val candidacy = upcoming.find<View>(R.id.llCandidacy).apply { requestRectangleOnScreen(Rect(0, 0, width, height), true) }
        assertTrue(AppHost.onScreen(candidacy))
        assertTrue(server.requests().contains("GET api/Election/getAllActiveAndUpcomingElection"))
    }

    @Test fun documentsShowImagesAndOpenAPdf() {
        // A member of Japan's NCC: its active election has no documents, the upcoming (ICC) one has two.
        val activity = Member.launchSignedIn(Member.register(nccId = 2))
        activity.navControllerProvider.get().navigate(R.id.action_homeFragment_to_nav_parent_voting)
        activity.waitFor<VotingFragment>("NCC Japan Executive Election")
        card(activity, R.id.includeActiveElection).find<View>(R.id.llDocument).performClick()
        // The active election has no documents, so a Document not found alert appears, and Okay
        // dismisses it.
        waitUntil { alertTexts().contains("Document not found") }
        pressDialogButton("Okay")
        activity.waitFor<VotingFragment>()
        card(activity, R.id.includeUpcomingElection).find<View>(R.id.llDocument).performClick()
        // Both document rows must be bound before the second row's image is clicked.
        waitUntil { shown(activity) is ElectionDocumentFragment && activity.find<ViewGroup>(R.id.rvElectionDocument).childCount == 2 }
        assertTrue(texts(activity).contains("Elections Document"))
        // ShadowDialog keeps dialogs that were shown earlier, so this checks that no Document not
        // found dialog is still showing.
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && AppHost.texts(it.window!!.decorView).contains("Document not found") })
        assertTrue(server.requests().contains("GET api/Election/getDocumentByElectionId/2"))
        val rows = activity.find<ViewGroup>(R.id.rvElectionDocument)
        // Tapping the second row's image starts an ACTION_VIEW with the PDF's server URL instead
        // of showing it inside the app.
        rows.getChildAt(1).find<View>(R.id.image_view).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(server.baseUrl() + "files/election-2-rules.pdf", opened.dataString)
    }

    @Test fun otpSendsAndResendsACodeRefusesAWrongOneAndTheRightOneOpensTheCandidates() {
        val activity = overview()
        activity.navControllerProvider.get().navigate(R.id.action_votingFragment_to_userOtpVerifyFragment)
        activity.waitFor<UserOtpVerifyFragment>("A verification code has been sent to $MEMBER")
        // The code from before the resend, used only to choose a wrong code below.
        val first = server.codeFor(MEMBER)
        activity.find<View>(R.id.tvResend).performClick()
        // Resend repeats the OTP request, so its count reaches 2.
        waitUntil { server.requests().count { it == "GET api/Election/sendElectionOTP" } == 2 }
        assertEquals(2, server.requests().count { it == "GET api/Election/sendElectionOTP" })

        // Enters 111111 when the first code was 000000, and 000000 otherwise.
        activity.find<EditText>(R.id.etVerificationCode).setText(if (first == "000000") "111111" else "000000")
        activity.find<View>(R.id.btnVerify).performClick()
        waitUntil { alertTexts().contains("The verification code is not valid") }
        assertTrue(alertTexts().contains("The verification code is not valid"))
        assertTrue(shown(activity) is UserOtpVerifyFragment)
        // The alert is dismissed directly, so the verify button can be pressed again.
        ShadowDialog.getLatestDialog().dismiss()

        // The server's current code for the member, read after the resend.
        activity.find<EditText>(R.id.etVerificationCode).setText(server.codeFor(MEMBER))
        activity.find<View>(R.id.btnVerify).performClick()
        activity.waitFor<CandidatesFragment>("President", "Ram Thapa")
        assertTrue(shown(activity) is CandidatesFragment)
    }

    @Test fun faceVerificationUploadsTheSelfieAndTheFaceCheckOpensTheCandidatesOrIsRefused() {
        val activity = overview()
        activity.navControllerProvider.get().navigate(R.id.action_votingFragment_to_chooseVerifyMethodFragment)
        activity.waitFor<ChooseVerifyMethodFragment>()
        activity.find<View>(R.id.btnVerifyFace).performClick()
        // Waits for the face screen once its token was requested and no progress dialog is left
        // showing.
        waitUntil { tokenHandled(activity) }

        // Clicks authenticate and checks that FrontCameraActivity was started for result. It then
        // writes an 8x8 PNG and hands its path back under user_id as the camera's result.
        fun takeSelfie() {
            activity.find<View>(R.id.btnAuthenticate).performClick()
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(FrontCameraActivity::class.java.name, started.intent.component?.className)
            val selfie = folder.newFile()
            selfie.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("user_id", selfie.path))
        }
        // The seed member has no selfie on file yet: the server refuses the face check.
        takeSelfie()
        waitUntil { alertTexts().contains("There is no selfie on file to compare with") }
        assertTrue(alertTexts().contains("There is no selfie on file to compare with"))
        // The selfie was still uploaded to a blob even though the comparison was refused.
        assertTrue(server.requests().any { it.startsWith("PUT blobs/") })
        ShadowDialog.getLatestDialog().dismiss()

        // Puts a selfie on file over HTTP, so the second attempt has an image to compare with.
        putSelfieOnFile()
        // Cleared so the face-check request asserted later belongs to the second attempt.
        server.requests().clear()
        // Returns to the overview with the failed attempt's screens removed, then opens the face
        // route again so a fresh token is requested.
        activity.navControllerProvider.get().popBackStack(R.id.votingFragment, false)
        activity.navControllerProvider.get().navigate(R.id.action_votingFragment_to_userAuthenticateFragment)
        waitUntil { tokenHandled(activity) }
        takeSelfie()
        activity.waitFor<CandidatesFragment>("President", "Ram Thapa")
        assertTrue(server.requests().contains("POST api/Election/faceRecognizationElectionwise"))
    }

    /** The face token asked for and its answer handled: the progress shown meanwhile is gone. */
    private fun tokenHandled(activity: MainActivity) = shown(activity) is UserAuthenticateFragment &&
        server.requests().contains("GET api/Election/getElectionFaceDetectionToken") && ShadowDialog.getLatestDialog()?.isShowing != true

    /** The member's own selfie, through the server's membership upload, for the face check to compare with. */
    private fun putSelfieOnFile() {
        // Logs in with the seed credentials and asks for a selfie upload token using the bearer
        // token. It then PUTs three bytes to the upload URL and completes the upload with the
        // blobId. Each response body is read, and then closed by use.
        val client = OkHttpClient()
        fun call(request: Request.Builder) = client.newCall(request.build()).execute().use { it.body!!.string() }
        val json = "application/json".toMediaType()
        val login = call(Request.Builder().url(server.baseUrl() + "api/auth/login")
            .post("""{"userName":"$MEMBER","password":"$PASSWORD"}""".toRequestBody(json)))
        // The accessToken from the login response becomes the Authorization header for the calls
        // that follow.
        val bearer = "Bearer " + JsonParser.parseString(login).asJsonObject["accessToken"].asString
        // The response's token object carries both the upload URL and the blobId used to complete
        // it.
        val token = JsonParser.parseString(call(Request.Builder().url(server.baseUrl() + "api/MemberDocument/getSelfieUploadToken")
            .header("Authorization", bearer))).asJsonObject["token"].asJsonObject
        call(Request.Builder().url(token["token"].asString).put(byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType())))
        call(Request.Builder().url(server.baseUrl() + "api/MemberDocument/completeSelfieUpload").header("Authorization", bearer)
            .post("""{"blobId":"${token["blobId"].asString}"}""".toRequestBody(json)))
    }

    @Test fun candidatesKeepTheLimitShowDetailsAndCancelBackToTheOverview() {
        val activity = overview()
        verifiedByOtp(activity)
        // The first position allows one choice: ticking a second candidate shows the limit toast
        // and leaves that box unticked.
        checkBox(activity, "Ram Thapa").performClick()
        checkBox(activity, "Maya Shrestha").performClick()
        assertEquals("Unable to select candidate,limit exceeded !!", ShadowToast.getTextOfLatestToast())
        assertTrue(checkBox(activity, "Ram Thapa").isChecked)
        assertFalse(checkBox(activity, "Maya Shrestha").isChecked)

        // Clicking a candidate's name opens that candidate's details, loaded from the server.
        textView(activity, "Maya Shrestha").performClick()
        activity.waitFor<ViewCandidatesDetailsFragment>("Maya Shrestha", "Australia", "Founder of a health outreach programme for new arrivals.")
        assertTrue(server.requests().contains("GET api/Election/getElectedCandidateDetailById"))
        activity.navControllerProvider.get().popBackStack()
        activity.waitFor<CandidatesFragment>("Ram Thapa")

        // The toolbar's imageStatus asks to cancel the process, and OK in that dialog returns to
        // the overview.
        activity.find<View>(R.id.includeToolbar).find<View>(R.id.imageStatus).performClick()
        assertTrue(alertTexts().contains("Are you sure, you want to cancel this process?"))
        pressDialogButton("OK")
        activity.waitFor<VotingFragment>("NCC Australia Executive Election")
        // The cancelled screens are gone: Back leaves the elections.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { AppHost.destination(activity) == R.id.homeFragment }
        assertEquals(R.id.homeFragment, AppHost.destination(activity))
    }

    @Test fun voteSummaryEditConfirmSuccessThenAlreadyVoted() {
        val activity = overview()
        // Election 1 asks for a code: its vote button opens the OTP screen.
        verifiedByOtp(activity) { card(activity, R.id.includeActiveElection).find<View>(R.id.llVote).performClick() }
        checkBox(activity, "Ram Thapa").performClick()
        // Selecting the Member position shows its candidates; the wait holds until one of them is
        // listed.
        textView(activity, "Member").performClick()
        waitUntil { texts(activity).contains("Gita Tamang") }
        checkBox(activity, "Hari Rai").performClick()
        checkBox(activity, "Gita Tamang").performClick()
        activity.find<View>(R.id.btnSummary).performClick()
        activity.waitFor<VotingSummaryFragment>("President", "Ram Thapa", "Member", "Hari Rai", "Gita Tamang")
        assertFalse(texts(activity).contains("Maya Shrestha"))

        // Edit shows the choices kept: Gita's box is ticked (so a click unticks it), and Member's limit counts them.
        activity.find<View>(R.id.btn_edit_vote).performClick()
        activity.waitFor<CandidatesFragment>("Ram Thapa", "Gita Tamang")
        checkBox(activity, "Gita Tamang").performClick()
        checkBox(activity, "Bikash Karki").performClick()
        activity.find<View>(R.id.btnSummary).performClick()
        // The second summary lists the newly ticked candidate in place of the unticked one.
        activity.waitFor<VotingSummaryFragment>("Ram Thapa", "Hari Rai", "Bikash Karki")

        activity.find<View>(R.id.btn_confirm_vote).performClick()
        activity.waitFor<VotingSuccessFragment>("Thank you, your vote has been recorded", MEMBER)
        // The vote the server stored for election 1 holds the chosen candidate ids; sorting
        // removes any dependence on the order they were sent in.
        val stored = server.voteOf(MEMBER, 1).getAsJsonArray("votingInfoList").map { it.asJsonObject["candidateId"].asInt }
        assertEquals(listOf(11, 13, 15), stored.sorted())

        // On the success screen the same toolbar button returns to the overview, where the active
        // card now shows the already-voted title.
        activity.find<View>(R.id.includeToolbar).find<View>(R.id.imageStatus).performClick()
        waitUntil { shown(activity) is VotingFragment && card(activity, R.id.includeActiveElection).find<View>(R.id.tvTitleAlreadyVoted).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, card(activity, R.id.includeActiveElection).find<View>(R.id.tvTitleAlreadyVoted).visibility)
        // A second vote is refused with an alert, and the overview stays on screen.
        card(activity, R.id.includeActiveElection).find<View>(R.id.llVote).performClick()
        assertTrue(alertTexts().contains("You have already voted"))
        assertTrue(shown(activity) is VotingFragment)
    }

    @Test fun upcomingCandidatesByPositionOpenTheirDetails() {
        val activity = overview()
        card(activity, R.id.includeUpcomingElection).find<View>(R.id.llCandidate).performClick()
        activity.waitFor<ViewCandidatesFragment>("President", "Sunil Adhikari")
        // Only the suffix of the count label is checked, not its number.
        assertTrue(texts(activity).any { it.endsWith(" candidates") })
        // The name is clicked through its nearest clickable ancestor, the candidate's row.
        clickText(activity.window.decorView, "Sunil Adhikari")
        activity.waitFor<ViewCandidatesDetailsFragment>("Sunil Adhikari", "United Kingdom", "Former NCC UK president.")
        assertTrue(server.requests().contains("GET api/Election/getAllPositionWiseCandidateByElectionId/2"))
    }

    @Test fun applyAsDelegateStoresTheApplicationOrShowsTheServersError() {
        val activity = signedIn(R.id.action_homeFragment_to_applyDelegateFragment)
        // Opening the screen fetches both delegate positions and delegate types; the wait is on
        // positions, and types are then checked.
        waitUntil { shown(activity) is ApplyDelegateFragment && server.requests().contains("GET api/Election/getAllDelegatePositions") }
        assertTrue(server.requests().contains("GET api/Election/getAvailableDelegateType"))
        // Nothing chosen: the code sends what it has, and the server's refusal is shown.
        activity.find<View>(R.id.btnApplyDelegate).performClick()
        // Any alert text counts as the refusal; its wording is not checked.
        waitUntil { shown(activity) is ApplyDelegateFragment && alertTexts().isNotEmpty() }
        ShadowDialog.getLatestDialog().dismiss()

        // Opens a field's choice dialog, waits until the item is listed in an alert, then picks
        // it.
        fun choose(field: Int, item: String) {
            activity.find<View>(field).performClick()
            waitUntil { texts(activity).isNotEmpty() && alertTexts().contains(item) }
            pressDialogButton(item)
        }
        choose(R.id.delegateTypeTextField, "NCC delegate")
        choose(R.id.positionTextField, "Vice President")
        type(activity, R.id.yearTextField, "2026")
        type(activity, R.id.remarksTextField, "Ready to serve")
        activity.find<View>(R.id.btnApplyDelegate).performClick()
        waitUntil { alertTexts().contains("Your application as a delegate has been submitted.") }
        assertTrue(alertTexts().contains("Your application as a delegate has been submitted."))
        // The application is sent in the URL path: the logged request carries the chosen values,
        // the year and the remarks as path segments.
        assertTrue(server.requests().contains("POST api/Election/create_newDelegateModel/2/1/2026/Ready to serve"))
    }
}
