package com.quateza.nrna.application

import android.util.Base64
import com.quateza.nrna.R
import com.quateza.nrna.application.core.CoreComponent
import com.quateza.nrna.application.presentation.MainActivity
import com.quateza.nrna.base.data.ApiConfig
import com.quateza.nrna.base.di.component.AppComponent
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import stubs.server.StandInServer

/** The start: MainApplication builds the DI graph, MainActivity is injected and its nav host shows the splash. */
@RunWith(RobolectricTestRunner::class)
// Plain http to the stand-in server. Conscrypt would read android.os.Build through the outer class
// loader, where a plain JUnit test run before this one may have failed to initialise it.
@ConscryptMode(ConscryptMode.Mode.OFF)
class StartTest {
    private val server = StandInServer(null).start().also {
        // Read by the keys stand-in when ApiConfig loads (Base64 text, as ApiConfig expects).
        System.setProperty("keys.BASEURL", Base64.encodeToString(it.baseUrl().toByteArray(), Base64.NO_WRAP))
    }

    @After fun stop() = server.stop()

    @Test fun launchShowsTheSplash() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val app = activity.application as MainApplication
        assertTrue(app.generatedComponent() is ApplicationComponent)
        val appComponent = EntryPointAccessors.fromApplication(app, AppComponent::class.java)
        assertNotNull(appComponent.repository())
        assertNotNull(appComponent.paymentComponent())
        assertNotNull(appComponent.authComponent())
        assertEquals(server.baseUrl(), ApiConfig.baseUrl)
        assertNotNull(EntryPointAccessors.fromActivity(activity, CoreComponent::class.java).getSettingsFeature())

        assertEquals(R.id.splashFragment, activity.navControllerProvider.get().currentDestination?.id)
    }
}
