/*
 * Shows where the code was sent, sends the entered code for checking, and can ask for a new code.
 * It reads the user id that the send screen left in the shared graph view model as _username, so
 * that screen must have run first. Idle and Reset open the progress dialog. OtpSent confirms a
 * resend with an alert and stays here. OtpVerified clears the code states and moves to set
 * password.
 */
package com.quateza.nrna.forgot_password.presentation.verify_otp

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.caltavan.uikit.dialog.ProgressDialog
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.showAlert
import com.quateza.nrna.forgot_password.R
import com.quateza.nrna.forgot_password.databinding.VerifyCodeBinding
import com.quateza.nrna.forgot_password.di.injectDI
import com.quateza.nrna.forgot_password.state.ForgotPasswordViewModel
import com.quateza.nrna.forgot_password.state.VerifyOtpState
import javax.inject.Inject

/**
 * The reset code sent to the user id: verify it (then the set-password screen), or have it sent
 * again.
 */
class ForgotPasswordVerifyOtpFragment : BaseFragment(R.layout.verify_code) {

    private val binding: VerifyCodeBinding by viewBinding(VerifyCodeBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: ForgotPasswordViewModel by navGraphViewModels(R.id.nav_parent_forgotPassword) { viewModelFactory }

    override fun initViews() {
        super.initViews()
        observeNavigation(viewModel.navigation)
        viewModel.verifyOtpState.observe(viewLifecycleOwner, ::onVerifyOtpStateChanged)
        binding.appBar.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.contentHeader.setTitle(getString(R.string.forgot_password_code_title))
        binding.contentHeader.setDescription(getString(R.string.forgot_password_code_sent_to, viewModel._username))
        binding.verifyButton.setOnClickListener {
            val code = binding.codeField.text.toString().trim()
            // A blank code sends no request.
            if (code.isNotEmpty())
                viewModel.verifyOtp(code)
        }
        // Resend uses the stored id, or an empty string when none is stored. The screen stays here
        // and waits for OtpSent or Error.
        binding.resendText.setOnClickListener { viewModel.resendOtp(viewModel._username.orEmpty()) }
    }

    private fun onVerifyOtpStateChanged(state: VerifyOtpState?) {
        when (state) {
            // The first request and a reset show the same dialog; every later state dismisses it.
            VerifyOtpState.Idle, VerifyOtpState.Reset -> ProgressDialog.show(requireContext()).show()
            is VerifyOtpState.OtpSent -> {
                ProgressDialog.show(requireContext()).dismiss()
                // The alert only confirms the resend; the screen stays here so the new code can be
                // typed in.
                showAlert(message = getString(R.string.forgot_password_code_sent), buttons = arrayOf("OK"))
            }
            is VerifyOtpState.OtpVerified -> {
                ProgressDialog.show(requireContext()).dismiss()
                // Without this, OtpVerified would still be held when the user comes back, and this
                // screen would move on again.
                viewModel.clearOtpStates()
                // setPasswordRoute: the verify -> set password action.
                viewModel.navigateToSetPassword()
            }
            is VerifyOtpState.Error -> {
                ProgressDialog.show(requireContext()).dismiss()
                handleError(state.failure)
            }
            null -> {}
        }
    }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun tearDown() {}
}
