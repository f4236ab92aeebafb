/*
 * Signs a member in and routes the outcome. Success opens the dashboard. A not-verified failure
 * starts a code resend and then opens the verification screen. Any other failure goes to
 * handleError. The view model belongs to this fragment and comes from the injected factory, which
 * onFragmentAttached builds from the application and activity entry points. The user id and
 * password are read from the fields each time they are needed.
 */
package com.quateza.nrna.login.presentation

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.caltavan.uikit.dialog.ProgressDialog
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.transition.TransitionType
import com.caltavan.uikit.transition.setDismissingAnimation
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.application.core.CoreComponent
import com.quateza.nrna.base.di.component.AppComponent
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.validateField
import com.quateza.nrna.login.R
import com.quateza.nrna.login.databinding.LoginBinding
import com.quateza.nrna.login.di.component.LoginComponentImpl
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

/**
 * Sign in with the last user id prefilled. LoginViewModel publishes Idle when sign-in starts and
 * Loading when it succeeded; an account the server reports as not verified gets its code resent
 * (Success, then Empty once sent) and the code screen opens.
 */
class LoginFragment : BaseFragment(R.layout.login) {

    private val binding: LoginBinding by viewBinding(LoginBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment with viewModels, so it lives as long as the fragment does;
     * viewModelFactory must be injected before the first read.
     */
    private val viewModel: LoginViewModel by viewModels { viewModelFactory }

    /**
     * Read on every access. The id is trimmed and the password is not, so spaces around the
     * password count as part of it.
     */
    private val userId get() = binding.userIdTextField.editTextView.text.toString().trim()
    private val password get() = binding.passwordTextField.editTextView.text.toString()

    override fun initViews() {
        super.initViews()
        observeNavigation(viewModel.navigation)
        // A state left from before the code screen would act again on this view.
        viewModel.clearState()
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
        binding.userIdTextField.editTextView.setText(viewModel.getSavedUserId())
        // Both fields are validated on every tap, so each one shows its own error. The user id
        // result is stored first so that && cannot skip its check.
        binding.btnLogin.setOnClickListener {
            val required = getString(R.string.error_field_required)
            val userIdGiven = binding.userIdTextField.validateField(emptyError = required)
            if (binding.passwordTextField.validateField(emptyError = required) && userIdGiven) {
                viewModel.login(userId, password)
            }
        }
        binding.tvForgotPassword.setOnClickListener { viewModel.navigateToForgotPassword() }
    }

    private fun onStateChanged(state: LoginState?) {
        when (state) {
            // Idle marks a sign-in in progress and Success a resend in progress. Both open the
            // dialog, and Loading, Empty and Error each close it.
            LoginState.Idle, LoginState.Success -> ProgressDialog.show(requireContext()).show()
            LoginState.Loading -> {
                ProgressDialog.show(requireContext()).dismiss()
                setDismissingAnimation(TransitionType.FadeTransition)
                viewModel.navigateToDashboard()
            }
            LoginState.Empty -> {
                ProgressDialog.show(requireContext()).dismiss()
                // The fields are read again here, so the values sent are what the fields hold now.
                // They match what was signed in with unless the user edited them meanwhile.
                viewModel.navigateToOtpVerification(userId, password)
            }
            is LoginState.Error -> {
                ProgressDialog.show(requireContext()).dismiss()
                // Only the server's message survives the network layer.
                if (state.failure.message?.contains(getString(R.string.login_not_verified), true) == true) {
                    viewModel.resendVerificationCode(userId)
                } else {
                    handleError(state.failure)
                }
            }
            null -> {}
        }
    }

    override fun onFragmentAttached() {
        // Built by hand from Hilt's EntryPointAccessors: the application supplies AppComponent and
        // the activity supplies CoreComponent. injectLogin sets viewModelFactory before initViews
        // reads viewModel.
        LoginComponentImpl.factory().create(
            EntryPointAccessors.fromApplication(requireContext().applicationContext, AppComponent::class.java),
            EntryPointAccessors.fromActivity(requireActivity(), CoreComponent::class.java)
        ).injectLogin(this)
    }

    override fun tearDown() {}
}
