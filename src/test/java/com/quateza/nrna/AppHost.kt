package com.quateza.nrna

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.auth.model.UserLoginCredential
import com.caltavan.uikit.animation.encryptAES
import com.quateza.nrna.application.presentation.MainActivity
import com.quateza.nrna.base.data.UserDataStore
import com.quateza.nrna.views.AppTextField
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer
import java.time.Duration

/**
 * The app in its host: one stand-in server for the JVM (ApiConfig reads its address once, through
 * the keys stand-in), Robolectric's device set up as an ordinary phone, and MainActivity launched.
 */
object AppHost {
    /** The key the keys stand-in hands to the app for the remembered password. */
    const val ENCPAS = "host-test-key-16"

    /** The seed member of the stand-in server, and its password. */
    const val MEMBER = "sita@example.org"
    const val PASSWORD = "Member#2026"

    val server: StandInServer by lazy {
        StandInServer(null).start().also {
            System.setProperty("keys.BASEURL", Base64.encodeToString(it.baseUrl().toByteArray(), Base64.NO_WRAP))
            System.setProperty("keys.ENCPAS", ENCPAS)
        }
    }

    fun launch(): MainActivity {
        server
        ShadowBuild.setBrand("samsung")
        ShadowBuild.setManufacturer("samsung")
        ShadowBuild.setDevice("a52q")
        ShadowBuild.setModel("SM-A525F")
        ShadowBuild.setProduct("a52qxx")
        ShadowBuild.setHardware("qcom")
        ShadowBuild.setFingerprint("samsung/a52qxx/a52q:13/TP1A.220624.014/A525FXXU4CWA1:user/release-keys")
        ShadowBuild.setTags("release-keys")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Lets the main looper and the app's background work run until the condition holds (10 s at most). */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    /** Saves the sign-in the app remembers, so the next launch signs in with it. */
    fun remember(user: String = MEMBER, password: String = PASSWORD) =
        UserDataStore(RuntimeEnvironment.getApplication()).saveUserData(UserLoginCredential(user, password.encryptAES(ENCPAS)))

    fun destination(activity: MainActivity) = activity.navControllerProvider.get().currentDestination?.id

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** On screen: a part of the view with positive size is inside the window. */
    fun onScreen(view: View) = Rect().let { view.getGlobalVisibleRect(it) && it.width() > 0 && it.height() > 0 }

    /** The fragment the nav host shows now. */
    fun shown(activity: FragmentActivity): Fragment? = activity.supportFragmentManager
        .findFragmentById(R.id.mainNavHostFragment)?.childFragmentManager?.primaryNavigationFragment

    /** Clicks the view with the id. */
    fun click(activity: Activity, id: Int) = activity.findViewById<View>(id)!!.performClick()

    /** Types the text into an AppTextField. */
    fun type(activity: Activity, field: Int, text: String) =
        activity.findViewById<AppTextField>(field)!!.editTextView.setText(text)

    /** The texts of the latest dialog if it is showing, else none. */
    fun alertTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { texts(it.window!!.decorView) } ?: emptyList()
}
