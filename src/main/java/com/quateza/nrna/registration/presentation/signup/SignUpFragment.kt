/*
 * Runs the sign-up form on the RegistrationViewModel shared across the nav_parent_register graph.
 * initViews resets the state, observes countryState and navigation, wires the country picker,
 * terms link and Sign up, and loads countries once while the cached list is empty. signUp
 * validates every field, requires the terms box, then calls register with the chosen country.
 * onStateChanged shows or hides progress, stores the fetched countries, and on Registered resets
 * the state and follows the navigation event.
 */
package com.quateza.nrna.registration.presentation.signup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.caltavan.uikit.dialog.ProgressDialog
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.base.data.ApiConfig
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.errors.showAlert
import com.quateza.nrna.errors.validateField
import com.quateza.nrna.registration.R
import com.quateza.nrna.registration.databinding.FragmentSignUpBinding
import com.quateza.nrna.registration.di.injectDI
import com.quateza.nrna.registration.signup.CountryState
import com.quateza.nrna.registration.signup.RegistrationViewModel
import com.quateza.nrna.views.document.CatalogueDataModel
import com.quateza.nrna.views.document.CatalogueSelectorFragment
import javax.inject.Inject

/**
 * The sign-up form: country from the server's list, names, e-mail, phone, password twice, the
 * verification method and the terms. Its view model is shared with the code screen of the
 * register graph, which verifies the user name the server gives.
 */
class SignUpFragment : BaseFragment(R.layout.fragment_sign_up) {

    private val binding: FragmentSignUpBinding by viewBinding(FragmentSignUpBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Graph-scoped, so the code screen later reads the user id registration stored here.
     */
    private val viewModel: RegistrationViewModel by navGraphViewModels(R.id.nav_parent_register) { viewModelFactory }

    /**
     * Kept on the fragment, not the view, so the list survives a view rebuild and the load at the
     * end of initViews is skipped.
     */
    private var countries = ArrayList<CatalogueDataModel>()
    /**
     * Set only by selectCountry; register reads it with !!, and its mandatory flags decide which
     * contact fields are required.
     */
    private var country: CatalogueDataModel? = null

    override fun initViews() {
        super.initViews()
        // Reset before observing, so an old Registered state is not acted on again.
        viewModel.resetState()
        viewModel.countryState.observe(viewLifecycleOwner, ::onStateChanged)
        observeNavigation(viewModel.navigation)
        binding.signupToolbar.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.countryTextField.setOnClickListener {
            // The picker gets whatever list is cached; before the countries arrive it is empty.
            CatalogueSelectorFragment(countries, object : CatalogueSelectorFragment.OnCatalogueSelectedListener {
                override fun onItemSelected(item: CatalogueDataModel, position: Int) = selectCountry(item)
            }).show(childFragmentManager, null)
        }
        binding.tvTermsAndPrivacy.setOnClickListener {
            // The terms address is the API base address joined with the terms_and_privacy_path
            // string.
            viewModel.navigate(viewModel.navigator.openTerms(ApiConfig.baseUrl + getString(R.string.terms_and_privacy_path)))
        }
        binding.btnSignUp.setOnClickListener { signUp() }
        if (countries.isEmpty()) viewModel.loadCountries()
    }

    private fun selectCountry(item: CatalogueDataModel) {
        country = item
        binding.countryTextField.editTextView.setText(item.value)
        binding.tvCountryCode.text = item.countryCode
    }

    private fun signUp() {
        val required = getString(R.string.error_field_required)
        // The checked radio button picks e-mail verification; otherwise verification is by phone.
        val byEmail = binding.rbEmail.isChecked
        // Every field is checked, so each missing one shows its error.
        val valid = listOf(
            binding.countryTextField.validateField(emptyError = required),
            binding.firstNameTextField.validateField(emptyError = required),
            binding.lastNameTextField.validateField(emptyError = required),
            !(byEmail || country?.isEmailMandatory == true) || binding.emailTextField.validateField(emptyError = required),
            !(!byEmail || country?.isPhoneMandatory == true) || binding.phoneNumberTextField.validateField(emptyError = required),
            binding.passwordTextField.validateField(emptyError = required),
            binding.confirmPasswordTextField.validateField(
                regex = Regex.escape(text(binding.passwordTextField)), emptyError = required,
                invalidError = getString(R.string.error_password_mismatch)
            ),
        ).all { it }
        if (!valid) return
        // The terms box is checked only after the fields, so field errors show first.
        if (!binding.cbTermsAndPrivacy.isChecked) {
            showAlert(message = getString(R.string.error_accept_terms), buttons = arrayOf("OK"))
            return
        }
        // With country code "+1" and number "5550100", the phone sent is "+15550100"; an empty
        // number sends "" with no code.
        val number = text(binding.phoneNumberTextField)
        // The password goes untrimmed, unlike the other values; the country was set by
        // selectCountry.
        viewModel.register(
            text(binding.firstNameTextField), text(binding.middleNameTextField), text(binding.lastNameTextField),
            text(binding.emailTextField), if (number.isEmpty()) "" else binding.tvCountryCode.text.toString() + number,
            binding.passwordTextField.editTextView.text.toString(), country!!, byEmail, true
        )
    }

    /**
     * Trimmed text of a form field, used for every value but the password.
     */
    private fun text(field: com.quateza.nrna.views.AppTextField) = field.editTextView.text.toString().trim()

    /**
     * Every branch calls ProgressDialog.show to get the dialog, then shows or dismisses it.
     */
    private fun onStateChanged(state: CountryState) {
        when (state) {
            // Loading: the country list is on its way; Idle: the registration is.
            CountryState.Loading, CountryState.Idle -> ProgressDialog.show(requireContext()).show()
            is CountryState.CountryFetched -> {
                ProgressDialog.show(requireContext()).dismiss()
                // Replaces the cached list the picker reads.
                countries = state.countryList
            }
            is CountryState.Registered -> {
                ProgressDialog.show(requireContext()).dismiss()
                // Reset before navigating, so coming back to this screen does not replay
                // Registered.
                viewModel.resetState()
                navigate(state.navigationEvent)
            }
            is CountryState.Error -> {
                ProgressDialog.show(requireContext()).dismiss()
                handleError(state.failure)
            }
        }
    }

    override fun onFragmentAttached() {
        // Injection runs at attach so the factory is set before the lazy view model is read.
        injectDI()
    }

    override fun tearDown() {}
}
