/*
 * Runs the splash screen. It clears the cache directory and closes the activity with a toast on
 * rooted devices or emulators; otherwise, after two seconds, it asks Play Core whether an update
 * is available. If one is and an immediate update is allowed, the update flow starts and login
 * resumes from onActivityResult on RESULT_OK; otherwise autoLogin is called directly. The view
 * model's state then drives the rest: Success marks the user signed in behind a fade, and Error
 * either shows the failure or clears the saved password.
 */
package com.quateza.nrna.splash.presentation.splash

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.caltavan.uikit.animation.setStatusBarColor
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.transition.TransitionType
import com.caltavan.uikit.transition.setDismissingAnimation
import com.caltavan.uikit.transition.setPresentingAnimation
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.base.security.device.RootDetector
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.splash.R
import com.quateza.nrna.splash.databinding.SplashProgressBinding
import com.quateza.nrna.splash.di.injectDI
import java.io.File
import javax.inject.Inject

class SplashFragment : BaseFragment(R.layout.fragment_splash) {

    private val binding: SplashProgressBinding by viewBinding(SplashProgressBinding::bind)

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * The lazy delegate reads factory on first access, so injection in onFragmentAttached must
     * happen before viewModel is touched.
     */
    private val viewModel: SplashViewModel by viewModels { factory }

    private val TAG = "MainActivity"

    private var APP_UPDATE_TYPE_SUPPORTED = AppUpdateType.IMMEDIATE

    /**
     * Request code passed to startUpdateFlowForResult and matched again in onActivityResult.
     */
    private val REQUEST_UPDATE = 100

    /**
     * Staleness threshold in days; startImmediateUpdate compares clientVersionStalenessDays
     * against it.
     */
    private val HIGH_PRIORITY_UPDATE = 5


    private fun checkForAppUpdate() {
        try {
            val appUpdateManager = AppUpdateManagerFactory.create(requireActivity())
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            // Login continues from these listeners. It runs at once when the check fails or no
            // update is available, otherwise after the update result arrives in onActivityResult.
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // The task is passed along because startImmediateUpdate reads task.result,
                    // which is available here since the success listener only fires once the task
                    // has completed.
                    startImmediateUpdate(appUpdateManager = appUpdateManager, appUpdateInfoTask)
                } else {
                    viewModel.autoLogin()
                }
            }
            appUpdateInfoTask.addOnFailureListener {
                viewModel.autoLogin()
            }
        } catch (e: Exception) {
            // Only exceptions thrown while creating the manager or registering listeners land
            // here; in that case autoLogin is not called from this method.
            e.printStackTrace()
        }
    }

    private fun checkDeviceIntegrity() {

        // The root check runs first, so a rooted emulator gets the root message; either failure
        // finishes the activity and no update check or login is started.
        if (RootDetector.isDeviceRooted(requireContext())) {
            Toast.makeText(
                requireContext(), getString(R.string.not_suppored_root), Toast.LENGTH_LONG
            ).show()
            requireActivity().finish()
        } else if (isEmulator()) {
            Toast.makeText(
                requireContext(), getString(R.string.not_supported_emu), Toast.LENGTH_LONG
            ).show()
            requireActivity().finish()
        } else {
            // The delayed callback runs on the main thread 2000 ms later, which keeps the splash
            // visible before the update check begins.
            Handler(Looper.getMainLooper()).postDelayed({
                checkForAppUpdate()
            }, 2000)
        }
    }

    private fun clearCacheDir() {
        try {
            val dir: File = requireContext().cacheDir
            // The cacheDir itself is a directory, so deleteRecursively removes its contents and
            // then tries to delete the directory too.
            deleteRecursively(dir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Depth first: children are deleted before their directory, and the first child that fails
     * stops the walk with false. Null, or a path that is neither a file nor a directory, also
     * returns false.
     */
    private fun deleteRecursively(fileOrDirectory: File?): Boolean {
        if (fileOrDirectory != null) {
            if (fileOrDirectory.isDirectory) {
                for (child in fileOrDirectory.list()) if (!deleteRecursively(
                        File(
                            fileOrDirectory, child
                        )
                    )
                ) return false
                return fileOrDirectory.delete()
            }
            if (fileOrDirectory.isFile) return fileOrDirectory.delete()
        }
        return false
    }


    private fun startImmediateUpdate(appUpdateManager: AppUpdateManager, task: Task<AppUpdateInfo>) {
        val appUpdateInfo = task.result
        // Because && binds tighter than ||, the staleness value is only read when availability is
        // not UPDATE_AVAILABLE; for example, an available update with IMMEDIATE allowed starts the
        // flow without looking at staleness, while DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS needs at
        // least 5 stale days.
        if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE || appUpdateInfo.clientVersionStalenessDays()!! >= HIGH_PRIORITY_UPDATE && appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) && appUpdateInfo.isUpdateTypeAllowed(
                AppUpdateType.IMMEDIATE
            )
        ) {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo, AppUpdateType.IMMEDIATE, requireActivity(), REQUEST_UPDATE
            )
        } else {
            // Any case that does not start the flow falls through to login, so the splash never
            // stops on an update that cannot run as IMMEDIATE.
            viewModel.autoLogin()
        }
    }

    private fun onViewStateChanged(viewState: SplashState) {
        when (viewState) {
            is SplashState.Error -> {
                // A failure with no message goes to the shared error handler; one that carries a
                // message clears the saved password instead and shows nothing here.
                if (viewState.failure.message == null){
                    handleError(viewState.failure)
                }else{
                    viewModel.clearSavedPassword()
                }
            }

            SplashState.Success -> {
                // Set before onSignedIn so any transition it triggers fades.
                setDismissingAnimation(TransitionType.FadeTransition)
                viewModel.onSignedIn()
            }

            SplashState.Idle -> {}
        }
    }

    override fun initViews() {
        super.initViews()
        viewModel.state.observe(viewLifecycleOwner) { viewState ->
            onViewStateChanged(viewState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(0, true)
        // Navigation is observed before checkDeviceIntegrity starts the chain that ends in
        // autoLogin, so later navigation events have a collector.
        observeNavigation(viewModel.navigation)
        try {
            clearCacheDir()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        checkDeviceIntegrity()
    }

    override fun onFragmentAttached() {
        // Runs the SplashInjector extension, which sets factory for the lazy viewModel.
        injectDI()
    }

    override fun tearDown() {}

    /**
     * Heuristic check of the [Build] properties for well-known emulator values.
     */
    fun isEmulator(): Boolean {
        // && binds tighter than ||, so BRAND and DEVICE must both start with "generic", while any
        // single remaining match is enough; for example, a PRODUCT of "sdk_gphone" returns true
        // through contains("sdk").
        return Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") || Build.FINGERPRINT.startsWith(
            "generic"
        ) || Build.FINGERPRINT.startsWith("unknown") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains(
            "ranchu"
        ) || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains(
            "Android SDK built for x86"
        ) || Build.MANUFACTURER.contains("Genymotion") || Build.PRODUCT.contains("sdk_google") || Build.PRODUCT.contains(
            "google_sdk"
        ) || Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("sdk_x86") || Build.PRODUCT.contains(
            "vbox86p"
        ) || Build.PRODUCT.contains("emulator") || Build.PRODUCT.contains("simulator")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super.onActivityResult runs only for this request code; results for other codes are not
        // forwarded.
        if (REQUEST_UPDATE == requestCode) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // APP_UPDATE_TYPE_SUPPORTED is IMMEDIATE as declared here, so RESULT_OK
                    // continues with autoLogin.
                    if (APP_UPDATE_TYPE_SUPPORTED == AppUpdateType.IMMEDIATE) {
                        Log.d(TAG, "onActivityResult: toast_updated")
                        viewModel.autoLogin()
                    } else {
                        Log.d(TAG, "onActivityResult: toast_started")
                    }
                }
                // Cancel and failure results are only logged; autoLogin is not called for them, so
                // the splash stays where it is.
                Activity.RESULT_CANCELED -> Log.d(TAG, "onActivityResult: RESULT_CANCELED")
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> Log.d(
                    TAG, "onActivityResult: RESULT_IN_APP_UPDATE_FAILED"
                )
            }
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the zoom-in applies when the fragment is presented.
        setPresentingAnimation(TransitionType.ZoomTransition.ZoomIn)
    }
}
