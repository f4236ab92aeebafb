package com.quateza.nrna.application.presentation

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import com.quateza.nrna.R
import com.quateza.nrna.ui.MainActivityBinding
import javax.inject.Provider

/**
 * The launcher activity. BaseActivity injects it before super.onCreate; the layout's nav host
 * starts the main graph at the splash screen.
 */
class MainActivity : BaseActivity() {

    // Written as a field by NavControllerBinder (a lateinit field has the setter's visibility).
    lateinit var navControllerProvider: Provider<NavController>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(MainActivityBinding.inflate(layoutInflater).root)
    }

    /**
     * The splash screen starts the in-app update from this activity and reads its result in its
     * own onActivityResult, so results go on to the nav host's current screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.mainNavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment
            ?.onActivityResult(requestCode, resultCode, data)
    }
}
