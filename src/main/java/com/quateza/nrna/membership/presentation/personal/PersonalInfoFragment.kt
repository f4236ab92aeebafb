/*
 * Collects the first application step. It loads the member's info through the shared view model
 * and prefills the fields from it. On Next, it validates all six fields and sends a
 * UserRegistrationInfo built from them. Gender and state come from catalogue pickers, and the
 * state list is fetched on each tap, with the picker opening when FetchState.Loaded arrives. The
 * picked state and the member's country are held in fields because the submitted record needs the
 * state's id and the country object, which the text fields don't carry.
 */
package com.quateza.nrna.membership.presentation.personal

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.catalog.model.City
import app.catalog.model.ContactInfo
import app.catalog.model.Country
import app.catalog.model.GenderInfo
import app.catalog.model.RccInfo
import app.user.model.DetailedUser
import app.user.model.User
import app.user.model.UserContactInfo
import app.user.model.UserPersonalInfo
import app.user.model2.UserRegistrationInfo
import com.caltavan.uikit.dialog.ProgressDialog
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.errors.validateField
import com.quateza.nrna.membership.R
import com.quateza.nrna.membership.presentation.pickCatalogue
import com.quateza.nrna.membership.di.injectDI
import com.quateza.nrna.membership.flow.FetchState
import com.quateza.nrna.membership.flow.MemberShipFlows
import com.quateza.nrna.membership.flow.MembershipListState
import com.quateza.nrna.membership.flow.MembershipResult
import com.quateza.nrna.membership.flow.MembershipUiState
import com.quateza.nrna.views.AppTextField
import com.quateza.nrna.views.datepicker.DatePickerHelper
import com.quateza.nrna.views.document.CatalogueDataModel
import javax.inject.Inject

/**
 * First step of the application: gender, profession, date of birth, state, city and address,
 * prefilled from the member's info.
 */
class PersonalInfoFragment : BaseFragment(R.layout.fragment_personal_info) {

    private val binding by viewBinding(ViewBinder)

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Lazy, so NavEntryGetter runs only when the view-model getters first need the entry.
     */
    private val backStackEntry = lazy(NavEntryGetter(this, com.quateza.nrna.R.id.nav_membership))

    private val viewModel: MemberShipFlows by createViewModelLazy(
        MemberShipFlows::class,
        ViewModelStoreGetter(backStackEntry, ::backStackEntry),
        factoryProducer = ViewModelFactoryGetter({ factory }, backStackEntry, ::backStackEntry)
    )

    /**
     * The picked or prefilled state; its id goes into regionId on submit.
     */
    private var state: CatalogueDataModel? = null
    /**
     * Taken from the loaded contact info, because the country field is disabled and only shows the
     * name.
     */
    private var country: Country? = null

    /** The gender picker's names; the server keeps a gender as its number, counted from 1 (0: none). */
    private val genders get() = resources.getStringArray(R.array.membership_genders).toList()

    override fun initViews() {
        super.initViews()
        // navFrom may be absent, in which case null is passed on.
        viewModel.setFrom(arguments?.getString("navFrom"))
        binding.toolbar.toolbar.setTitle(R.string.membership_personal_info)
        binding.toolbar.toolbar.setNavigationOnClickListener { navigateBackFrom(this) }
        viewModel.state.observe(viewLifecycleOwner, ::onStateChange)
        observeNavigation(viewModel.navigation)
        binding.genderTextField.setOnClickListener {
            // The gender items carry only a name and no id; submit maps the chosen name back to
            // its number by position.
            pickCatalogue(ArrayList(genders.map { CatalogueDataModel(value = it, type = "gender") }), binding.genderTextField)
        }
        binding.dateOfBirthTextField.setOnClickListener { DatePickerHelper(binding.dateOfBirthTextField).showDatePicker(requireActivity()) }
        // Each tap fetches the states again; the picker opens in onStateChange when the list
        // arrives.
        binding.stateTextField.setOnClickListener { viewModel.fetchStates() }
        binding.btnNext.setOnClickListener { submit() }
        viewModel.fetchUserInfo()
    }

    private fun onStateChange(state: MembershipUiState) {
        when (state) {
            MembershipResult.Initial, MembershipResult.Empty, FetchState.Loading -> ProgressDialog.show(requireContext()).show()
            is MembershipResult.UserInfoLoaded -> {
                ProgressDialog.show(requireContext()).dismiss()
                viewModel.storeUserInfo(state.data)
                prefill(state.data)
            }
            is FetchState.Loaded -> {
                ProgressDialog.show(requireContext()).dismiss()
                // The picked item replaces this.state, which gives submit its id. The "this." is
                // needed because the parameter is also named state.
                pickCatalogue(ArrayList(state.items), binding.stateTextField) { this.state = it }
            }
            MembershipResult.Loading -> ProgressDialog.show(requireContext()).dismiss()
            is MembershipResult.Error -> {
                ProgressDialog.show(requireContext()).dismiss()
                handleError(state.failure)
            }
            is MembershipListState.Error -> {
                ProgressDialog.show(requireContext()).dismiss()
                handleError(state.failure)
            }
            else -> Unit
        }
    }

    private fun prefill(user: DetailedUser) {
        val personal = user.personalInfo
        val contact = user.contactInfo
        country = contact?.country
        // Maps the stored number to a name: "2" gives the second name. "0", a number past the end
        // of the list, or a non-number gives null and clears the field.
        binding.genderTextField.editTextView.setText(personal?.gender?.primary?.toIntOrNull()?.let { genders.getOrNull(it - 1) })
        binding.professionTextField.editTextView.setText(personal?.occupation?.occupation)
        binding.dateOfBirthTextField.editTextView.setText(personal?.dateOfBirth)
        binding.countryTextField.editTextView.setText(contact?.country?.country)
        binding.countryTextField.isEnabled = false
        // The state is rebuilt only when regionId parses as an Int; otherwise it stays null and
        // the state field is left empty until the user picks one.
        state = contact?.region?.regionId?.toIntOrNull()?.let { CatalogueDataModel(id = it, value = contact.region.region) }
        binding.stateTextField.editTextView.setText(state?.value)
        binding.cityTextField.editTextView.setText(contact?.city?.city)
        binding.addressTextField.editTextView.setText(contact?.address)
    }


    private fun submit() {
        val required = getString(R.string.membership_required)
        val fields = listOf(binding.genderTextField, binding.professionTextField, binding.dateOfBirthTextField,
            binding.stateTextField, binding.cityTextField, binding.addressTextField)
        // Every field is checked, so each empty one shows its error at once.
        if (fields.map { it.validateField(emptyError = required) }.contains(false)) return
        // Gender goes back as its 1-based position plus the name, so the third name gives "3",
        // while a name not in the list gives indexOf -1 and so "0". regionId is null when no state
        // was picked or prefilled, while region still carries the field text.
        val info = UserRegistrationInfo(
            userInfo = User(
                personalInfo = UserPersonalInfo(
                    gender = binding.genderTextField.editTextView.text.toString().let { ContactInfo(primary = (genders.indexOf(it) + 1).toString(), secondary = it) },
                    dateOfBirth = binding.dateOfBirthTextField.editTextView.text.toString(),
                    occupation = GenderInfo(occupation = binding.professionTextField.editTextView.text.toString())
                ),
                contactInfo = UserContactInfo(
                    country = country,
                    city = City(city = binding.cityTextField.editTextView.text.toString()),
                    region = RccInfo(regionId = state?.id?.toString(), region = binding.stateTextField.editTextView.text.toString()),
                    address = binding.addressTextField.editTextView.text.toString()
                )
            )
        )
        viewModel.submitPersonalInfo(info)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.state.reset()
    }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun tearDown() {}
}
