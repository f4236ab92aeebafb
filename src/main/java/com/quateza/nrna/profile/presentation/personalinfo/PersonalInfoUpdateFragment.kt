/*
 * Loads the member's details into the basic-information form and saves the edited first and last
 * names through the personal-info view model. E-mail and phone are shown read-only; their edit
 * icons start the code-based change flow instead. A successful save shows a toast and goes back,
 * and errors go to handleError.
 */
package com.quateza.nrna.profile.presentation.personalinfo

import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.profile.R
import com.quateza.nrna.profile.binding.ProfileUpdateBinding
import com.quateza.nrna.profile.di2.injectDI
import com.quateza.nrna.profile.presentation.profile.profileGraphViewModels
import javax.inject.Inject

/**
 * Edits the member's names (api/user/updateBasicInformation); the e-mail address and the phone
 * number are changed through a verification code (their edit icons).
 */
class PersonalInfoUpdateFragment : BaseFragment(R.layout.fragment_profile_update) {

    private val binding: ProfileUpdateBinding by viewBinding(ProfileUpdateBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: PersonalInfoViewModel by profileGraphViewModels { viewModelFactory }

    override fun initViews() {
        super.initViews()
        observeNavigation(viewModel.navigation)
        // States other than the three handled below, null included, change nothing.
        viewModel.userInfoState.observe(viewLifecycleOwner, ::onStateChanged)
        binding.toolbar.toolbar.title = getString(R.string.title_basic_information)
        binding.toolbar.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        with(binding.basicInfo) {
            // Disabled, so these two values change only through the verification screens and never
            // through this form.
            emailTextField.editTextView.isEnabled = false
            phoneNumberTextField.editTextView.isEnabled = false
            ivEditEmail.setOnClickListener { viewModel.editEmail() }
            ivEditMobile.setOnClickListener { viewModel.editMobile() }
        }
        binding.updateButton.setOnClickListener {
            // Both names are trimmed before sending; the view model keeps the middle name and
            // contact details from the last fetch.
            viewModel.updateBasicDetails(
                binding.basicInfo.firstNameTextField.editTextView.text.toString().trim(),
                binding.basicInfo.lastNameTextField.editTextView.text.toString().trim()
            )
        }
        // Fetched each time the view is built, so the form refills after returning from the change
        // flow.
        viewModel.fetchUserInfo()
    }

    private fun onStateChanged(state: PersonalInfoResult?) {
        when (state) {
            is PersonalInfoResult.UserInfoFetched -> with(binding.basicInfo) {
                // A missing name or contact part sets null text, which leaves that field empty.
                val name = state.data.personalInfo?.nameEnglish
                firstNameTextField.editTextView.setText(name?.firstName)
                lastNameTextField.editTextView.setText(name?.lastName)
                emailTextField.editTextView.setText(state.data.contactInfo?.email)
                phoneNumberTextField.editTextView.setText(state.data.contactInfo?.mobileNumber)
            }
            PersonalInfoResult.Success -> {
                Toast.makeText(requireContext(), R.string.msg_saved, Toast.LENGTH_SHORT).show()
                findNavController().navigateUp()
            }
            is PersonalInfoResult.Error -> handleError(state.failure)
            else -> {}
        }
    }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun tearDown() {
        viewModel.userInfoState.reset()
    }
}
