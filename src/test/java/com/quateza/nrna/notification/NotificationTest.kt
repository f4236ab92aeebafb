/*
 * Drives the app under Robolectric to check the dashboard's bell. A registered member sees the
 * single welcome notification loaded from the test server, and the toolbar's up button returns to
 * home. A member whose notifications were cleared gets the empty panel, and its Try Again button
 * sends the list request again. Both tests reach the list through openNotifications, then inspect
 * either the RecyclerView rows or the contentState panel. Requests are checked by counting exact
 * entries in the server's shared request log.
 */
package com.quateza.nrna.notification

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quateza.nrna.AppHost
import com.quateza.nrna.AppHost.click
import com.quateza.nrna.AppHost.destination
import com.quateza.nrna.AppHost.server
import com.quateza.nrna.AppHost.shown
import com.quateza.nrna.AppHost.waitUntil
import com.quateza.nrna.R
import com.quateza.nrna.application.presentation.MainActivity
import com.quateza.nrna.dashboard.Member
import com.quateza.nrna.notification.presentation.NotificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bell of the dashboard: the member's notifications from the server, or the empty panel. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    /**
     * Request key in the form the server logs it: method, space, path. Tests compare whole log
     * entries against it, so it must match that form character for character.
     */
    private val list = "GET api/Notification/getAllNotifications"

    /**
     * Clicks the header image and waits until notificationFragment is the current destination,
     * then confirms the fragment on screen is NotificationFragment.
     */
    private fun openNotifications(activity: MainActivity) {
        Member.openAndWait(activity, R.id.notificationFragment) { click(activity, R.id.header_image) }
        assertTrue(shown(activity) is NotificationFragment)
    }

    @Test fun bellOpensTheMembersNotificationsAndBackReturns() {
        val activity = Member.launchSignedIn(Member.register())
        openNotifications(activity)
        val rows = activity.findViewById<RecyclerView>(R.id.notificationRecyclerView)!!
        // Waits for both conditions: the adapter can report items before getChildAt(0) has a
        // laid-out view, and the row lookups below need that view.
        waitUntil { (rows.adapter?.itemCount ?: 0) > 0 && rows.childCount > 0 }
        // A freshly registered member has exactly one notification, the welcome one whose title
        // and subtitle are checked next.
        assertEquals(1, rows.adapter!!.itemCount)
        assertTrue(AppHost.onScreen(rows.getChildAt(0)))
        val row = rows.getChildAt(0)
        assertEquals("Welcome", row.findViewById<TextView>(R.id.title)!!.text)
        assertEquals("Your account has been created. Complete your profile to apply for membership.", row.findViewById<TextView>(R.id.subtitle)!!.text)
        assertTrue(server.requests().contains(list))

        // The up arrow has no id here. It is found as the first ImageButton child of the toolbar
        // inside transactionAppBar, and that view is clicked.
        activity.findViewById<View>(R.id.transactionAppBar)!!.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!
            .let { toolbar -> (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick() }
        waitUntil { destination(activity) == R.id.homeFragment }
        assertEquals(R.id.homeFragment, destination(activity))
    }

    @Test fun emptyListShowsTheNoNotificationPanelAndTryAgainAsksAgain() {
        val email = Member.register()
        // Emptying this member's notifications before launch makes the first fetch return nothing,
        // so the content-state panel appears instead of rows.
        server.clearNotifications(email)
        val activity = Member.launchSignedIn(email)
        openNotifications(activity)
        waitUntil { AppHost.texts(activity.findViewById(R.id.contentState)!!).contains("No Notification") }
        val panel = AppHost.texts(activity.findViewById(R.id.contentState)!!)
        assertTrue(panel.containsAll(listOf("No Notification", "Try Again")))
        // Exactly one fetch so far, so the later count of 2 shows that the Try Again click caused
        // the second request.
        assertEquals(1, server.requests().count { it == list })

        // The button is found by its visible label inside the panel; the !! fails the test if no
        // view has that text.
        val tryAgain = findText(activity.findViewById(R.id.contentState)!!, "Try Again")!!
        assertTrue(AppHost.onScreen(tryAgain))
        tryAgain.performClick()
        waitUntil { server.requests().count { it == list } == 2 }
        assertEquals(2, server.requests().count { it == list })
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the string. ViewGroups
     * are searched child by child in index order, and null comes back when nothing matches.
     */
    private fun findText(view: View, text: String): View? = when {
        view is android.widget.TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
