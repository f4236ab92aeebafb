/*
 * Handles verification by a one-time code. When the view is created it asks the shared view model
 * to send a code, and the resend link makes the same call. The trimmed input goes to
 * verifyElectionOtp. The results arrive as AuthenticateState on otpState: a send result puts the
 * server message in the header, and a failed check shows that message in an alert. Moving on after
 * a successful check is left to the navigation events from the view model.
 */
package com.quateza.nrna.voting.presentation.active_election.user_authenticate.otpverify

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.caltavan.uikit.dialog.ProgressDialog
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.errors.showAlert
import com.quateza.nrna.voting.R
import com.quateza.nrna.voting.binding.OtpVerificationBinding
import com.quateza.nrna.voting.injection.injectDI
import com.quateza.nrna.voting.presentation.ElectionDocumentViewModel
import com.quateza.nrna.voting.presentation.active_election.user_authenticate.AuthenticateState

/**
 * A code is sent when the screen opens (and again on resend); the right code leads to the
 * candidates, a wrong one shows the server's message.
 */
class UserOtpVerifyFragment : BaseFragment(R.layout.fragment_user_otp_verify) {
    private val binding by viewBinding(OtpVerificationBinding::bind)

    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: ElectionDocumentViewModel by navGraphViewModels(R.id.nav_voting) { factory }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun initViews() {
        super.initViews()
        observeNavigation(viewModel.navigation)
        // Each creation of the view sends a new code, so returning to this screen also triggers a
        // send.
        viewModel.sendElectionOtp()
        viewModel.otpState.observe(viewLifecycleOwner, ::onStateChange)
        binding.toolbar.imageStatus.setOnClickListener { findNavController().popBackStack() }
        binding.resendText.setOnClickListener { viewModel.sendElectionOtp() }
        binding.verifyButton.setOnClickListener {
            // Surrounding spaces are dropped, so " 1234 " is sent as "1234"; the fragment applies
            // no length check.
            viewModel.verifyElectionOtp(binding.verificationCodeField.text.toString().trim())
        }
    }

    private fun onStateChange(state: AuthenticateState) {
        when (state) {
            AuthenticateState.Idle -> ProgressDialog.show(requireContext()).show()
            is AuthenticateState.SendOtpResult -> {
                ProgressDialog.show(requireContext()).dismiss()
                // The header shows whatever message the server returned with the send, for example
                // where the code went.
                binding.contentHeader.setDescription(state.item?.message)
            }
            is AuthenticateState.VerifyOtpResult -> {
                ProgressDialog.show(requireContext()).dismiss()
                // Anything other than an explicit true counts as a failure, including a null item.
                // On true the fragment does nothing here.
                if (state.item?.result != true) {
                    showAlert("Alert !", state.item?.message, null, arrayOf("Okay"))
                }
            }
            is AuthenticateState.Error -> {
                ProgressDialog.show(requireContext()).dismiss()
                handleError(state.failure)
            }
            else -> Unit
        }
    }

    override fun tearDown() {}
}
