/*
 * Checks the sign-up form's terms-and-privacy link under Robolectric. Opening sign-up through
 * AuthScreens and clicking the link must show WebPageFragment and load the test server's
 * terms-and-privacy address into its WebView. The progress bar must show between the page's start
 * and finish callbacks, and back must return to sign-up.
 */
package com.quateza.nrna.web_page

import android.view.View
import android.webkit.WebView
import com.quateza.nrna.AppHost.click
import com.quateza.nrna.AppHost.server
import com.quateza.nrna.AppHost.shown
import com.quateza.nrna.R
import com.quateza.nrna.login.AuthScreens
import com.quateza.nrna.login.AuthScreens.waitFor
import com.quateza.nrna.web_page.presentation.WebPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Job 4: the terms and privacy link of the sign-up form. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    @Test fun theTermsLinkLoadsTheServersPageWithProgressAndTheToolbarGoesBack() {
        val activity = AuthScreens.open(R.id.btnSignUp, R.id.signupFragment)
        click(activity, R.id.tvTermsAndPrivacy)
        waitFor(activity, R.id.webPageFragment)
        assertTrue(shown(activity) is WebPageFragment)

        val url = server.baseUrl() + "terms-and-privacy"
        val webView = activity.findViewById<WebView>(R.id.webView)!!
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // Robolectric's WebView only records the URL, so the page text is fetched straight from
        // the server.
        assertTrue(URL(url).readText().contains("Terms and Privacy"))
        val progress = activity.findViewById<View>(R.id.pbWebView)!!
        // Start and finish are fired by hand on the fragment's own WebViewClient, in that order.
        shadowOf(webView).webViewClient.onPageStarted(webView, url, null)
        assertEquals(View.VISIBLE, progress.visibility)
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        assertEquals(View.GONE, progress.visibility)

        AuthScreens.back(activity)
        waitFor(activity, R.id.signupFragment)
        assertEquals(R.id.signupFragment, activity.navControllerProvider.get().currentDestination?.id)
    }
}
