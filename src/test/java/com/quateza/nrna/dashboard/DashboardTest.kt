package com.quateza.nrna.dashboard

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quateza.nrna.AppHost
import com.quateza.nrna.AppHost.destination
import com.quateza.nrna.AppHost.alertTexts
import com.quateza.nrna.AppHost.server
import com.quateza.nrna.AppHost.shown
import com.quateza.nrna.AppHost.waitUntil
import com.quateza.nrna.R
import com.quateza.nrna.application.presentation.MainActivity
import com.quateza.nrna.dashboard.Member.openAndWait
import com.quateza.nrna.dashboard.presentation.DashboardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import technolifestyle.com.imageslider.FlipperLayout

/** The dashboard where sign-in lands: header, banner, slider, cards, refresh, session expiry. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    /**
     * Looks the id up only inside root. The included cards share child ids such as rootView_card,
     * so a plain lookup could find another card's view.
     */
    private fun text(activity: MainActivity, root: Int, id: Int) =
        activity.findViewById<View>(root)!!.findViewById<TextView>(id)!!.text.toString()

    /** Pull to refresh, as the swipe gesture would end. */
    private fun pullToRefresh(activity: MainActivity) {
        // SwipeRefreshLayout offers no getter for its listener, so the private mListener field is
        // read by reflection and its onRefresh is called directly, with no touch or spinner
        // involved.
        val layout = activity.findViewById<SwipeRefreshLayout>(R.id.swipeContainer)!!
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test fun dashboardShowsTheMemberBannerAndSliderAndOpensEachCardsDestination() {
        val activity = Member.launchSignedIn(Member.register())
        assertTrue(shown(activity) is DashboardFragment)
        assertEquals("Test Member", text(activity, R.id.profile_header, R.id.profile_name))
        assertTrue(text(activity, R.id.profile_header, R.id.txtUsername).endsWith("@example.org"))
        // By now there are exactly two requests: the login and one user load.
        assertEquals(listOf("POST api/auth/login", "GET api/user/me"), server.requests())
        // A new member is not a member yet: the banner offers the membership application.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.includeNotify)!!.visibility)
        assertEquals("Become a member", text(activity, R.id.includeNotify, R.id.tvTitle))

        val slider = activity.findViewById<FlipperLayout>(R.id.slider)!!
        assertEquals(3, slider.childCount)
        val first = slider.currentPagePosition
        // The slider moves on its own, so waiting shows the page changing without any input.
        waitUntil { slider.currentPagePosition != first }
        assertNotEquals(first, slider.currentPagePosition)
        // On screen under the toolbar: the header, banner and slider, and a card once scrolled to.
        for (id in listOf(R.id.profile_header, R.id.includeNotify, R.id.slider)) assertTrue(AppHost.onScreen(activity.findViewById(id)!!))
        // requestRectangleOnScreen with immediate set to true scrolls the FAQ card's whole bounds
        // into view.
        val faq = activity.findViewById<View>(R.id.incluedFAQ)!!.apply { requestRectangleOnScreen(Rect(0, 0, width, height), true) }
        assertTrue(AppHost.onScreen(faq))

        pullToRefresh(activity)
        // The refresh adds one request, a third user load.
        waitUntil { server.requests().size == 3 }
        assertEquals("GET api/user/me", server.requests()[2])

        val nav = activity.navControllerProvider.get()
        for ((view, target) in listOf(
            R.id.btnProceed to R.id.fragmentPersonal,
            R.id.header_image to R.id.notificationFragment,
            R.id.includeVoting to R.id.votingFragment,
            R.id.incluedDelegate to R.id.applyDelegateFragment,
            R.id.includeMembershipDiscount to R.id.fragmentPersonal,
            R.id.includeDonation to R.id.webPageFragment,
            R.id.incluedFAQ to R.id.webPageFragment,
            R.id.includeNews to R.id.webPageFragment
        )) {
            // Cards with a rootView_card child take the click on that child; any other view is
            // clicked itself.
            val clickable = activity.findViewById<View>(view)!!.let { it.findViewById<View>(R.id.rootView_card) ?: it }
            openAndWait(activity, target) { clickable.performClick() }
            assertEquals(target, destination(activity))
            // Web page targets have to carry an https address as paymentURL, the argument that
            // WebPageFragment loads.
            if (target == R.id.webPageFragment) assertTrue(nav.currentBackStackEntry!!.arguments!!.getString("paymentURL")!!.startsWith("https://"))
            // Goes back to home before the next card, so each click starts from the dashboard.
            openAndWait(activity, R.id.homeFragment) { nav.popBackStack() }
        }
    }

    @Test fun aMemberSignedUpByPhoneSeesTheNumberAsUserId() {
        // Takes nanoTime modulo 100000000 as eight zero-padded digits, so 12345 gives +61400012345
        // and the number changes from run to run.
        val phone = "+614" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        val activity = Member.launchSignedIn(Member.register(phone))
        assertEquals(phone, text(activity, R.id.profile_header, R.id.txtUsername))
    }

    @Test fun refusedRefreshEndsInSessionExpiredAndOkRestartsTheApp() {
        val activity = Member.launchSignedIn()
        // With both tokens refused, the refresh that the pull triggers cannot renew the session.
        server.expireAccessTokens()
        server.revokeRefreshTokens()
        pullToRefresh(activity)
        waitUntil { alertTexts().contains("Session Expired!") }
        assertTrue(alertTexts().contains("Session Expired!"))
        assertTrue(server.requests().contains("POST api/auth/token/refresh"))

        Member.pressAlertButton()
        waitUntil { shadowOf(activity.application).peekNextStartedActivity() != null }
        val restart = shadowOf(activity.application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // The restart clears the task, so the old dashboard is not left beneath it.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
