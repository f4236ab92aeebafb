/*
 * Takes the verification code for the new address or number and checks it through the
 * personal-info view model, which pairs the code with otpTarget. OtpVerified opens the profile
 * status screen, OtpSent from a resend shows a short toast, and errors go to handleError. The
 * description line names where the code was sent.
 */
package com.quateza.nrna.profile.presentation.personalinfo.edit_email_phone.verify_otp

import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.profile.R
import com.quateza.nrna.profile.binding.VerifyCodeBinding
import com.quateza.nrna.profile.di2.injectDI
import com.quateza.nrna.profile.presentation.profile.profileGraphViewModels
import com.quateza.nrna.profile.presentation.personalinfo.OtpVerifyResult
import com.quateza.nrna.profile.presentation.personalinfo.PersonalInfoViewModel
import javax.inject.Inject

/**
 * The code sent to the new address or number: Verify changes it on the server and opens the
 * profile; Resend sends another code.
 */
class ChangeEmailAndPhoneVerifyOtpFragment : BaseFragment(R.layout.fragment_change_verify_otp) {

    private val binding: VerifyCodeBinding by viewBinding(VerifyCodeBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: PersonalInfoViewModel by profileGraphViewModels { viewModelFactory }

    override fun initViews() {
        super.initViews()
        observeNavigation(viewModel.navigation)
        viewModel.otpVerifyState.observe(viewLifecycleOwner, ::onStateChanged)
        binding.registerAppBar.toolbar.title = getString(R.string.title_verify_code)
        binding.registerAppBar.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.contentHeaderView.setTitle(getString(R.string.title_verify_code))
        // Built once from otpTarget when the view is made: the sent-to message, a space, then the
        // target.
        binding.contentHeaderView.setDescription(getString(R.string.msg_code_sent_to) + " " + viewModel.otpTarget)
        binding.verifyButton.setOnClickListener {
            // The trimmed code goes out as typed; its length is not checked here.
            viewModel.verifyOtp(binding.verificationCodeInput.text.toString().trim())
        }
        // Resend reuses otpTarget, so no new input is needed; its result arrives here as OtpSent.
        binding.resendText.setOnClickListener { viewModel.resendOtp() }
    }

    private fun onStateChanged(state: OtpVerifyResult?) {
        when (state) {
            is OtpVerifyResult.OtpVerified -> viewModel.openProfile()
            is OtpVerifyResult.OtpSent ->
                Toast.makeText(requireContext(), R.string.msg_code_resent, Toast.LENGTH_SHORT).show()
            is OtpVerifyResult.Error -> handleError(state.failure)
            else -> {}
        }
    }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun tearDown() {
        // Resets the verify state when the fragment is torn down.
        viewModel.otpVerifyState.reset()
    }
}
