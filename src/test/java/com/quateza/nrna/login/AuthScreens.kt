package com.quateza.nrna.login

import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.quateza.nrna.AppHost
import com.quateza.nrna.AppHost.destination
import com.quateza.nrna.AppHost.waitUntil
import com.quateza.nrna.R
import com.quateza.nrna.application.presentation.MainActivity
import com.quateza.nrna.views.AppTextField
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Steps the sign-in and sign-up tests share: open a screen from choose option, fill, read. */
object AuthScreens {
    fun open(option: Int, screen: Int): MainActivity {
        val activity = AppHost.launch()
        waitUntil { destination(activity) == R.id.optionChooseFragment }
        activity.findViewById<View>(option)!!.performClick()
        return activity.also { waitFor(it, screen) }
    }

    /** Until the destination is shown, its fragment transaction run. */
    fun waitFor(activity: MainActivity, screen: Int) {
        waitUntil { destination(activity) == screen }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun shown(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.mainNavHostFragment)!!.childFragmentManager.fragments.last()

    fun type(activity: MainActivity, field: Int, text: String) =
        activity.findViewById<AppTextField>(field)!!.editTextView.setText(text)

    fun click(activity: MainActivity, view: Int) = activity.findViewById<View>(view)!!.performClick()

    fun back(activity: MainActivity) {
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
    }

    /** The texts of the alert now showing, which is then closed. */
    fun alert(): List<String> {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && AppHost.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("OK") }
        return AppHost.texts(ShadowDialog.getLatestDialog().window!!.decorView).also { ShadowDialog.getLatestDialog().dismiss() }
    }
}
