/*
 * Verifies the code sent at registration. The RegistrationViewModel is scoped to the
 * nav_parent_register graph, so it still holds the user id set during sign-up. initViews resets
 * the shared state, observes viewState and navigation, shows the user id in the header, starts the
 * resend countdown and wires Verify and Resend. onViewStateChange drives a progress dialog and
 * moves on: OtpVerified stops the timer and calls onOtpVerified, Dismissed calls onSignedIn.
 */
package com.quateza.nrna.registration.presentation.otp

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.caltavan.uikit.dialog.ProgressDialog
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.ResendTimer
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.errors.showAlert
import com.quateza.nrna.registration.R
import com.quateza.nrna.registration.databinding.FragmentVerifyCodeBinding
import com.quateza.nrna.registration.di.injectDI
import com.quateza.nrna.registration.signup.RegistrationEffect
import com.quateza.nrna.registration.signup.RegistrationViewModel
import javax.inject.Inject

/**
 * The code sent at registration, for the user name the server gave (kept by the view model shared
 * with the sign-up form). A verified code signs in; then the success screen opens.
 */
class SignUpOtpFragment : BaseFragment(R.layout.fragment_verify_code) {

    private val binding: FragmentVerifyCodeBinding by viewBinding(FragmentVerifyCodeBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The same graph-scoped instance SignUpFragment uses, which is how getUserId returns the id
     * set there.
     */
    private val viewModel: RegistrationViewModel by navGraphViewModels(R.id.nav_parent_register) { viewModelFactory }

    override fun initViews() {
        super.initViews()
        // Reset first, so the observer starts from a fresh state rather than whatever the shared
        // model last held.
        viewModel.resetState()
        viewModel.viewState.observe(viewLifecycleOwner, ::onViewStateChange)
        observeNavigation(viewModel.navigation)
        binding.registerAppBar.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.contentHeaderView.setTitle(getString(R.string.text_title_code_verify))
        // The header reads the message, a space, then the user id.
        binding.contentHeaderView.setDescription(getString(R.string.text_msg_enter_verification_code) + " " + viewModel.getUserId())
        // Started on each initViews; stopped when the code is verified and again in tearDown.
        ResendTimer.startResendTimer(requireContext(), binding.tvResend)
        binding.btnVerify.setOnClickListener {
            val code = binding.etVerificationCode.text.toString().trim()
            // An empty code is ignored with no message; only a non-empty trimmed code is sent.
            if (code.isNotEmpty()) viewModel.verifyOtp(code)
        }
        // A resend goes to the same user id shown in the header.
        binding.tvResend.setOnClickListener { viewModel.resendOtp(viewModel.getUserId()) }
    }

    private fun onViewStateChange(state: RegistrationEffect) {
        val progress = ProgressDialog.show(requireContext())
        when (state) {
            // Checking the code, resending it, signing in.
            RegistrationEffect.Cancelled, RegistrationEffect.Idle, RegistrationEffect.Started -> progress.show()
            is RegistrationEffect.OtpVerified -> {
                // The countdown stops before moving on, so it does not keep running over the next
                // step.
                ResendTimer.cancelResendTimer()
                // The view model decides the next step after a verified code.
                viewModel.onOtpVerified()
            }
            RegistrationEffect.Loading -> {
                progress.dismiss()
                // The Loading state is answered with the code-sent alert.
                showAlert(message = getString(R.string.code_sent), buttons = arrayOf("OK"))
            }
            RegistrationEffect.Dismissed -> {
                progress.dismiss()
                // Dismissed hands over to onSignedIn, after which the success screen opens.
                viewModel.onSignedIn()
            }
            is RegistrationEffect.Error -> {
                progress.dismiss()
                handleError(state.failure)
            }
        }
    }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun tearDown() {
        // The countdown is stopped here as well, for when the view goes before a code is verified.
        ResendTimer.cancelResendTimer()
    }
}
