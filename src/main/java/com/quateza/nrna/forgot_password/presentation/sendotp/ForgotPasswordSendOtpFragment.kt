/*
 * Takes the user id, asks the shared forgot-password view model to send a code, and moves to the
 * verify screen once it is sent. The view model belongs to the nav_parent_forgotPassword graph,
 * not to this fragment, so whatever it stores here is still there on the next screens.
 * onSendOtpStateChanged opens the progress dialog on Idle. On OtpSent or Error it dismisses the
 * dialog first, then moves on or shows the error.
 */
package com.quateza.nrna.forgot_password.presentation.sendotp

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.caltavan.uikit.dialog.ProgressDialog
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.isEmptyWithError
import com.quateza.nrna.forgot_password.R
import com.quateza.nrna.forgot_password.databinding.ForgotPasswordBinding
import com.quateza.nrna.forgot_password.di.injectDI
import com.quateza.nrna.forgot_password.state.ForgotPasswordViewModel
import com.quateza.nrna.forgot_password.state.SendOtpState
import javax.inject.Inject

/**
 * User id -> reset code sent -> the verify screen. The three screens of the graph share one
 * ForgotPasswordViewModel, which keeps the user id and the verified code.
 */
class ForgotPasswordSendOtpFragment : BaseFragment(R.layout.forgot_password) {

    private val binding: ForgotPasswordBinding by viewBinding(ForgotPasswordBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * navGraphViewModels ties the view model to the graph's back stack entry, so it lives until
     * the whole graph is popped. The factory must be injected on attach before this is first read.
     */
    private val viewModel: ForgotPasswordViewModel by navGraphViewModels(R.id.nav_parent_forgotPassword) { viewModelFactory }

    override fun initViews() {
        super.initViews()
        observeNavigation(viewModel.navigation)
        viewModel.sendOtpState.observe(viewLifecycleOwner, ::onSendOtpStateChanged)
        binding.appBar.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // sendOtp runs only when isEmptyWithError returns true. The id is trimmed, so surrounding
        // spaces are never sent.
        binding.continueButton.setOnClickListener {
            if (binding.mobileTextField.isEmptyWithError(getString(R.string.forgot_password_user_id_required)))
                viewModel.sendOtp(binding.mobileTextField.editTextView.text.toString().trim())
        }
    }

    private fun onSendOtpStateChanged(state: SendOtpState?) {
        when (state) {
            // Idle is the in-progress state on this screen. It opens the dialog that each later
            // state dismisses.
            SendOtpState.Idle -> ProgressDialog.show(requireContext()).show()
            is SendOtpState.OtpSent -> {
                ProgressDialog.show(requireContext()).dismiss()
                // Cleared first, so coming back to this screen does not move on again.
                viewModel.clearOtpStates()
                // navigator: the send -> verify action.
                viewModel.navigateToVerifyOtp()
            }
            is SendOtpState.Error -> {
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
