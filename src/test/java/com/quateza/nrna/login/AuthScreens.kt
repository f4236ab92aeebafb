package com.quateza.nrna.login

import android.os.Looper
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.quateza.nrna.AppHost
import com.quateza.nrna.AppHost.alertTexts
import com.quateza.nrna.AppHost.click
import com.quateza.nrna.AppHost.destination
import com.quateza.nrna.AppHost.waitUntil
import com.quateza.nrna.R
import com.quateza.nrna.application.presentation.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Steps the sign-in and sign-up tests share: open a screen from choose option, fill, read. */
object AuthScreens {
    fun open(option: Int, screen: Int): MainActivity {
        val activity = AppHost.launch()
        waitUntil { destination(activity) == R.id.optionChooseFragment }
        click(activity, option)
        return activity.also { waitFor(it, screen) }
    }

    /** Until the destination is shown, its fragment transaction run. */
    fun waitFor(activity: MainActivity, screen: Int) {
        waitUntil { destination(activity) == screen }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun back(activity: MainActivity) {
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
    }

    /** The texts of the alert now showing, which is then closed. */
    fun alert(): List<String> {
        waitUntil { alertTexts().contains("OK") }
        return alertTexts().also { ShadowDialog.getLatestDialog().dismiss() }
    }
}
