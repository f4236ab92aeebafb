package com.quateza.nrna.dashboard

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.quateza.nrna.AppHost
import com.quateza.nrna.AppHost.MEMBER
import com.quateza.nrna.AppHost.PASSWORD
import com.quateza.nrna.AppHost.remember
import com.quateza.nrna.AppHost.server
import com.quateza.nrna.AppHost.shown
import com.quateza.nrna.AppHost.waitUntil
import com.quateza.nrna.application.presentation.MainActivity
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger

/** Members of the stand-in server for the screen tests: signed in as the app remembers them. */
object Member {
    private val count = AtomicInteger()

    /** A new verified member (registered at the server, so tests that change a member change their own), by e-mail or by phone. */
    fun register(phone: String? = null, nccId: Int = 1): String {
        val user = phone ?: "member${count.incrementAndGet()}.${System.nanoTime()}@example.org"
        post("api/auth/register", """{"firstName":"Test","lastName":"Member","${if (phone == null) "email" else "phoneNumber"}":"$user","password":"$PASSWORD","nccId":$nccId,"isEmailVerificationMethod":${phone == null}}""")
        post("api/auth/verify", """{"key":"$user","code":"${server.codeFor(user)}"}""")
        return user
    }

    private fun post(path: String, json: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(json.toByteArray()) }
        check(connection.responseCode == 200) { "$path: ${connection.responseCode}" }
    }

    /** Launches the app with this member's sign-in remembered and waits for the dashboard. */
    fun launchSignedIn(email: String = MEMBER): MainActivity {
        remember(email)
        server.requests().clear()
        val activity = AppHost.launch()
        // Signed in when the dashboard shows the member's name.
        waitUntil {
            shown(activity) is com.quateza.nrna.dashboard.presentation.DashboardFragment &&
                activity.findViewById<android.widget.TextView>(com.quateza.nrna.R.id.txtUsername)?.text?.isNotEmpty() == true
        }
        return activity
    }

    /** Runs the action and waits until the destination shows (its fragment resumed). */
    fun openAndWait(activity: MainActivity, destination: Int, action: () -> Unit) {
        val before = shown(activity)
        action()
        waitUntil { AppHost.destination(activity) == destination && shown(activity).let { it !== before && it?.isResumed == true } }
    }

    /** Presses the first button of the alert shown now. */
    fun pressAlertButton() = (ShadowDialog.getLatestDialog() as AlertDialog)
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}
