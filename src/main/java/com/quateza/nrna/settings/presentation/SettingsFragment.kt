package com.quateza.nrna.settings.presentation

import android.content.Intent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.auth.model.UserLoginCredential
import com.caltavan.uikit.animation.encryptAES
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.base.Secrets
import com.quateza.nrna.base.di.component.AppComponent
import com.quateza.nrna.settings.R
import com.quateza.nrna.settings.databinding.SettingsBinding
import com.quateza.nrna.settings.di.injectDI
import dagger.hilt.android.EntryPointAccessors
import java.util.Locale
import javax.inject.Inject

/**
 * App version, change password (SettingsNavigator.openChangePassword opens it), the app language
 * (English or Nepali) and sign out.
 */
class SettingsFragment : BaseFragment(R.layout.settings) {

    private val binding: SettingsBinding by viewBinding(SettingsBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: SettingsNavigator by viewModels { viewModelFactory }

    override fun initViews() {
        super.initViews()
        observeNavigation(viewModel.navigation)
        binding.toolbar.toolbar.title = getString(R.string.settings_title)
        binding.toolbar.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.tvAppVersion.text = getString(R.string.settings_app_version,
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName)
        binding.tvChangePwd.setOnClickListener { viewModel.openChangePassword() }
        // SettingsBinding keeps no field for these rows.
        ViewCompat.requireViewById<View>(binding.root, R.id.tvEng).setOnClickListener { setLanguage("en") }
        ViewCompat.requireViewById<View>(binding.root, R.id.tvNepali).setOnClickListener { setLanguage("ne") }
        ViewCompat.requireViewById<View>(binding.root, R.id.txtView_logout).setOnClickListener { logout() }
    }

    /** The app's texts in this language from now on: the screens are made again. */
    private fun setLanguage(language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = requireActivity().resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        requireActivity().resources.updateConfiguration(configuration, requireActivity().resources.displayMetrics)
        requireActivity().recreate()
    }

    /**
     * Forgets the remembered password (the user id stays for the sign-in screen) and starts the app
     * again on a fresh task, so it opens on choose option and Back cannot return here.
     */
    private fun logout() {
        val userPreferences = EntryPointAccessors.fromApplication(requireContext().applicationContext, AppComponent::class.java).repository()
        userPreferences.getUserData()?.let {
            userPreferences.saveUserData(UserLoginCredential(it.username, "".encryptAES(Secrets.INSTANCE.getENCPAS())))
        }
        val launchIntent = requireActivity().packageManager.getLaunchIntentForPackage(requireActivity().packageName)!!
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(launchIntent)
    }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun tearDown() {}
}
