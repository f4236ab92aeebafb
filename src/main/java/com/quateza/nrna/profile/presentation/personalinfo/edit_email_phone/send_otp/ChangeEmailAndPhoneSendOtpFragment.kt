/*
 * Asks for the new e-mail address or phone number and sends a verification code to it through the
 * personal-info view model. The title, description and field label are chosen once from
 * changeEmail when the view is built. OtpSent opens the verify screen, and an error goes to
 * handleError. Other states, null and Idle included, change nothing.
 */
package com.quateza.nrna.profile.presentation.personalinfo.edit_email_phone.send_otp

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.profile.R
import com.quateza.nrna.profile.binding.FieldEditBinding
import com.quateza.nrna.profile.di2.injectDI
import com.quateza.nrna.profile.presentation.profile.profileGraphViewModels
import com.quateza.nrna.profile.presentation.personalinfo.OtpSendResult
import com.quateza.nrna.profile.presentation.personalinfo.PersonalInfoViewModel
import javax.inject.Inject

/**
 * The new e-mail address or phone number; Continue sends the verification code to it.
 */
class ChangeEmailAndPhoneSendOtpFragment : BaseFragment(R.layout.fragment_change_send_otp) {

    private val binding: FieldEditBinding by viewBinding(FieldEditBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: PersonalInfoViewModel by profileGraphViewModels { viewModelFactory }

    override fun initViews() {
        super.initViews()
        observeNavigation(viewModel.navigation)
        viewModel.otpSendState.observe(viewLifecycleOwner, ::onStateChanged)
        // Read once, so a later change of changeEmail is not reflected while this view exists.
        val email = viewModel.changeEmail
        binding.changeAppBar.toolbar.title = getString(if (email) R.string.title_change_email else R.string.title_change_phone)
        binding.changeAppBar.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.root.findViewById<com.quateza.nrna.views.ContentHeaderView>(R.id.contentHeaderView)!!
            .setDescription(getString(if (email) R.string.msg_new_email else R.string.msg_new_phone))
        binding.textField.titleTextView.text = getString(if (email) R.string.label_email else R.string.label_phone)
        binding.continueButton.setOnClickListener {
            // The trimmed input is sent as typed, with no format check here.
            viewModel.sendOtp(binding.textField.editTextView.text.toString().trim())
        }
    }

    private fun onStateChanged(state: OtpSendResult?) {
        when (state) {
            is OtpSendResult.OtpSent -> viewModel.openVerifyOtp()
            is OtpSendResult.Error -> handleError(state.failure)
            else -> {}
        }
    }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun tearDown() {
        // Resets the send state when the fragment is torn down.
        viewModel.otpSendState.reset()
    }
}
