/*
 * Drives sign-up and its one-time-code check: it loads the country list, registers the user,
 * verifies or resends the code and then signs in with the kept credentials. Each public action
 * wraps a use-case flow in a small Flow class that maps results to screen states, adds start and
 * error handlers, and is launched in viewModelScope. Country and registration results go to one
 * state flow, and code, resend and sign-in results go to another. Registration must succeed before
 * verifyOtp or onOtpVerified, because it stores the user name and password they read.
 */
package com.quateza.nrna.registration.signup

import androidx.lifecycle.viewModelScope
import app.auth.model.LoginInfo
import app.auth.model.UserAccessCredential
import app.auth.model.UserLoginCredential
import app.catalog.model.CatalogNcc
import app.catalog.model.Country
import app.catalog.usecase.GetCatalogNccs
import app.models.PersonName
import app.otp.model.GenerateOtpInfo
import app.otp.model.VerifyOtpInfo
import app.otp.usecase.GenerateOtp
import app.otp.usecase.VerifyOtp
import app.user.model.User
import app.user.model.UserContactInfo
import app.user.model.UserPersonalInfo
import app.user.model2.UserRegistrationInfo
import app.user.usecase.RegisterAuthUseCase
import app.user.usecase.SignInRetryUseCase
import com.caltavan.uikit.fragment.BaseViewModel
import com.quateza.nrna.registration.navigation.RegistrationNavigator
import com.quateza.nrna.views.document.CatalogueDataModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * The sign-up screens (country list, form, code, success) and the code screen of an account not
 * yet verified at sign-in. The pieces below are its flows: each job runs one of them with its
 * start and error handlers, and the screens observe [countryState] (country list, registration)
 * and [viewState] (code check, resend, sign-in).
 */
class RegistrationViewModel(
    private val getCatalogNccs: GetCatalogNccs,
    private val registerAuthUseCase: RegisterAuthUseCase,
    private val verifyOtpUseCase: VerifyOtp,
    private val generateOtp: GenerateOtp,
    private val signInRetryUseCase: SignInRetryUseCase,
    val navigator: RegistrationNavigator,
) : BaseViewModel() {

    /** Null after resetState, so a screen does not act again on what an earlier view saw. */
    private val _countryState = MutableStateFlow<CountryState?>(null)
    /**
     * Observers never receive null. After resetState they see nothing until the next flow emits,
     * and a StateFlow keeps only the latest value, so a slow observer may skip a Loading or Idle.
     */
    val countryState: Flow<CountryState> = _countryState.filterNotNull()

    /**
     * Shared by the verify, resend and login flows, so whichever of them emitted last decides what
     * the code screen sees.
     */
    private val _viewState = MutableStateFlow<RegistrationEffect?>(null)
    val viewState: Flow<RegistrationEffect> = _viewState.filterNotNull()

    /** The user name the codes are checked for (the key the server gave at registration). */
    private var userId: String? = null
    /**
     * Set by register before the request starts, and read by onOtpVerified to sign in once the
     * code is accepted.
     */
    private var password: String? = null
    /**
     * These details are written only when registration succeeds; address, city and post code
     * receive the empty strings that register passes.
     */
    private var firstName: String? = null
    private var lastName: String? = null
    private var email: String? = null
    private var phone: String? = null
    private var address: String? = null
    private var city: String? = null
    private var postCode: String? = null
    private var acceptsTerms = false

    /**
     * Clears both streams so a returning screen does not replay an old Registered or Error.
     */
    fun resetState() {
        _countryState.value = null
        _viewState.value = null
    }

    /**
     * Emits Loading first, then one CountryFetched for each list the catalog flow produces; a
     * failure becomes Error and ends the flow.
     */
    fun loadCountries() {
        CountryFlow(getCatalogNccs(Unit))
            .onStart { CountryStarted()(this) }
            .catch { CountryError().create(this, it) }
            .onEach { _countryState.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Registers with the code sent by e-mail or by SMS; on success the details are kept and the
     * code screen opens (Registered).
     */
    fun register(
        firstName: String, middleName: String, lastName: String, email: String, phone: String,
        password: String, country: CatalogueDataModel, byEmail: Boolean, acceptsTerms: Boolean,
    ) {
        // The login name follows the chosen channel. With byEmail true, email "a@b" and phone "",
        // the credential uses "a@b", and contact info gets a null mobile number because empty
        // fields become null.
        val info = UserRegistrationInfo(
            nccId = country.id,
            isEmailVerificationMethod = byEmail,
            loginInfo = LoginInfo(UserLoginCredential(if (byEmail) email else phone, password)),
            userInfo = User(
                personalInfo = UserPersonalInfo(nameEnglish = PersonName(firstName, middleName, lastName)),
                contactInfo = UserContactInfo(
                    country = Country(country.id?.toString(), country.value, country.countryCode),
                    email = email.ifEmpty { null },
                    mobileNumber = phone.ifEmpty { null },
                ),
            ),
        )
        // Stored before the request runs, so it is already set when the code screen later triggers
        // sign-in.
        setPassword(password)
        // Results go to the country stream, which the sign-up screen observes for the Registered
        // navigation event.
        RegisterFlow(
            registerAuthUseCase(info), this, firstName, lastName, email, phone,
            "", "", "", acceptsTerms
        )
            .onStart { RegisterStarted()(this) }
            .catch { RegisterError().create(this, it) }
            .onEach { _countryState.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * A missing user name is sent as an empty string because of orEmpty. Each call launches a new
     * collection, and nothing cancels an earlier one.
     */
    fun verifyOtp(code: String) {
        VerifyOtpFlow(verifyOtpUseCase(VerifyOtpInfo(code, userId.orEmpty())), this)
            .onStart { VerifyOtpStartHandler()(this) }
            .catch { VerifyOtpErrorHandler()(this, it) }
            .onEach { _viewState.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * Uses the passed id rather than the stored userId, so the caller chooses which user gets a
     * new code.
     */
    fun resendOtp(userId: String?) {
        ResendCodeFlow(generateOtp(GenerateOtpInfo(userId)))
            .onStart { ResendCodeStartHandler()(this) }
            .catch { ResendCodeErrorHandler()(this, it) }
            .onEach { _viewState.value = it }
            .launchIn(viewModelScope)
    }

    /** A verified code signs in with the kept user name and password. */
    fun onOtpVerified() {
        // Passes the kept userId and password as they are, even if either is still null; the
        // second LoginInfo argument is left null.
        LoginFlow(signInRetryUseCase(LoginInfo(UserLoginCredential(userId, password), null)))
            .onStart { LoginStarted()(this) }
            .catch { LoginError().create(this, it) }
            .onEach { _viewState.value = it }
            .launchIn(viewModelScope)
    }

    /** Signed in: on to the success screen. */
    fun onSignedIn() {
        // Navigates straight away instead of going through a state flow.
        navigate(navigator.getOtpToSuccessAction())
    }

    fun getUserId(): String? = userId

    fun setUserId(userId: String) { this.userId = userId }
    /**
     * Writes the same field as setUserId but also accepts null, which happens when the
     * registration credential has no username.
     */
    fun setUsername(username: String?) { userId = username }
    fun setPassword(password: String) { this.password = password }
    fun setFirstName(firstName: String) { this.firstName = firstName }
    fun setLastName(lastName: String) { this.lastName = lastName }
    fun setEmail(email: String) { this.email = email }
    fun setPhone(phone: String) { this.phone = phone }
    fun setAddress(address: String) { this.address = address }
    fun setCity(city: String) { this.city = city }
    fun setPostCode(postCode: String) { this.postCode = postCode }
    fun setAcceptsTerms(acceptsTerms: Boolean) { this.acceptsTerms = acceptsTerms }

    /**
     * Cold flow: nothing is fetched until collect runs, and each collection calls the catalog flow
     * again.
     */
    class CountryFlow(
        private val flow: Flow<List<CatalogNcc>>,
    ) : Flow<CountryState> {
        override suspend fun collect(collector: FlowCollector<CountryState>) {
            flow.collect(CountryEmitter(collector))
        }

        class CountryEmitter(private val collector: FlowCollector<CountryState>) :
            FlowCollector<List<CatalogNcc>> {
            override suspend fun emit(value: List<CatalogNcc>) {
                // Every catalog entry becomes a picker item tagged "country"; an empty catalog
                // yields an empty CountryFetched, not an Error.
                val countries = value.map { country ->
                    CatalogueDataModel(
                        countryCode = country.countryCode,
                        countryCode2 = country.countryCode2,
                        isEmailMandatory = country.isEmailMandatory,
                        isPhoneMandatory = country.isPhoneMandatory,
                        id = country.id,
                        value = country.value,
                        type = "country"
                    )
                }
                // Copied into an ArrayList, which is the list type CountryFetched takes.
                collector.emit(CountryState.CountryFetched(countryList = ArrayList(countries)))
            }
        }
    }

    /**
     * Emitted by onStart before the catalog flow is collected.
     */
    class CountryStarted {
        suspend operator fun invoke(collector: FlowCollector<CountryState>) {
            collector.emit(CountryState.Loading)
        }
    }

    class CountryError {
        suspend fun create(collector: FlowCollector<CountryState>, error: Throwable) {
            // Runs inside catch, so this Error is the last value of that collection.
            collector.emit(CountryState.Error(failure = error))
        }
    }

    /**
     * Turns each sign-in result into a single Dismissed effect and ignores the credential's
     * contents.
     */
    class LoginFlow(
        private val flow: Flow<UserAccessCredential>,
    ) : Flow<RegistrationEffect> {
        override suspend fun collect(collector: FlowCollector<RegistrationEffect>) {
            flow.collect(CatalogueEmitter(collector))
        }

        class CatalogueEmitter(private val collector: FlowCollector<RegistrationEffect>) :
            FlowCollector<UserAccessCredential?> {
            /**
             * Any value, including null, counts as success; failures arrive only through
             * LoginError.
             */
            override suspend fun emit(value: UserAccessCredential?) {
                collector.emit(RegistrationEffect.Dismissed)
            }
        }
    }

    class LoginStarted {
        suspend operator fun invoke(collector: FlowCollector<RegistrationEffect>) {
            collector.emit(RegistrationEffect.Started)
        }
    }

    class LoginError {
        suspend fun create(collector: FlowCollector<RegistrationEffect>, error: Throwable) {
            collector.emit(RegistrationEffect.Error(failure = error))
        }
    }

    /**
     * Holds the entered details until the server answers, so nothing is stored on the view model
     * when registration fails.
     */
    class RegisterFlow(
        private val flow: Flow<UserAccessCredential>,
        private val viewModel: RegistrationViewModel,
        private val firstName: String,
        private val lastName: String,
        private val email: String,
        private val phone: String,
        private val address: String,
        private val city: String,
        private val postCode: String,
        private val acceptsTerms:Boolean
    ) : Flow<CountryState> {
        override suspend fun collect(collector: FlowCollector<CountryState>) {
            flow.collect(ContactInfoEmitter(collector))
        }

        // Stores the entered details on the view model before reporting the registration.
        inner class ContactInfoEmitter(private val collector: FlowCollector<CountryState>) :
            FlowCollector<UserAccessCredential?> {
            /**
             * Details are stored before Registered is emitted, so userId is already set when the
             * code screen opens and calls verifyOtp.
             */
            override suspend fun emit(value: UserAccessCredential?) {
                val credential = value
                viewModel.setFirstName(firstName)
                viewModel.setLastName(lastName)
                viewModel.setEmail(email)
                viewModel.setPhone(phone)
                viewModel.setAddress(address)
                viewModel.setCity(city)
                viewModel.setPostCode(postCode)
                // A null username leaves userId null, and verifyOtp then sends an empty id.
                viewModel.setUsername(credential?.username)
                viewModel.setAcceptsTerms(acceptsTerms)
                // Carries the sign-up-to-code navigation as an event, which the screen acts on.
                val registered = CountryState.Registered(
                    navigationEvent = viewModel.navigator
                        .getSignUpToOtpAction()
                        .toEvent()
                )
                collector.emit(registered)
            }
        }
    }

    class RegisterStarted {
        suspend operator fun invoke(collector: FlowCollector<CountryState>) {
            // Registration start emits Idle, not Loading as the country flow does.
            collector.emit(CountryState.Idle)
        }
    }

    class RegisterError {
        suspend fun create(collector: FlowCollector<CountryState>, error: Throwable) {
            // Shares CountryState.Error with the country load, so the sign-up screen cannot tell
            // the two failures apart by type.
            collector.emit(CountryState.Error(failure = error))
        }
    }
}
