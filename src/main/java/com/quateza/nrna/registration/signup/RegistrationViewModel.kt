package com.quateza.nrna.registration.signup

import app.auth.model.UserAccessCredential
import app.catalog.model.CatalogNcc
import com.quateza.nrna.views.document.CatalogueDataModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegistrationViewModel {

    class CountryFlow(
        private val flow: Flow<List<CatalogNcc>>,
    ) : Flow<CountryState> {
        override suspend fun collect(collector: FlowCollector<CountryState>) {
            // Each upstream list produces one CountryFetched. Upstream exceptions are not caught
            // here and reach the collector's caller.
            flow.collect(CountryEmitter(collector))
        }

        class CountryEmitter(private val collector: FlowCollector<CountryState>) :
            FlowCollector<List<CatalogNcc>> {
            override suspend fun emit(value: List<CatalogNcc>) {
                // Maps one-to-one and tags every entry as "country"; an empty list still emits
                // CountryFetched with an empty list.
                val countries = value.map { country ->
                    CatalogueDataModel(
                        country.countryCode,
                        country.countryCode2,
                        country.isEmailMandatory,
                        country.isPhoneMandatory,
                        country.id,
                        country.value,
                        type = "country"
                    )
                }
                collector.emit(CountryState.CountryFetched(list = countries))
            }
        }
    }

    class CountryStarted {
        suspend operator fun invoke(collector: FlowCollector<CountryState>) {
            collector.emit(CountryState.Loading)
        }
    }

    class CountryError {
        /**
         * The error is passed in by the caller; nothing here catches it.
         */
        suspend fun create(collector: FlowCollector<CountryState>, error: Throwable) {
            collector.emit(CountryState.Error(error = error))
        }
    }

    class LoginFlow(
        private val flow: Flow<UserAccessCredential>,
    ) : Flow<RegistrationEffect> {
        override suspend fun collect(collector: FlowCollector<RegistrationEffect>) {
            flow.collect(CatalogueEmitter(collector))
        }

        /**
         * The nullable type is accepted because FlowCollector is contravariant, so this collector
         * also receives non-null credentials.
         */
        class CatalogueEmitter(private val collector: FlowCollector<RegistrationEffect>) :
            FlowCollector<UserAccessCredential?> {
            override suspend fun emit(value: UserAccessCredential?) {
                // Every upstream credential, including null, yields one Dimissed effect; its
                // contents are ignored.
                collector.emit(RegistrationEffect.Dimissed)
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
            collector.emit(RegistrationEffect.Error(error = error))
        }
    }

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
            override suspend fun emit(value: UserAccessCredential?) {
                val credential = value
                viewModel.setFirstName(firstName)
                viewModel.setLastName(lastName)
                viewModel.setEmail(email)
                viewModel.setPhone(phone)
                viewModel.setAddress(address)
                viewModel.setCity(city)
                viewModel.setPostCode(postCode)
                // A null credential still completes registration, with the username set to null
                // instead of failing.
                viewModel.setUsername(credential?.authToken)
                viewModel.setAcceptsTerms(acceptsTerms)
                // The Registered event is built only after every entered detail has been stored on
                // the view model, so the navigator is read after those setters run.
                val registered = CountryState.Registered(
                    event = viewModel.navigator
                        .navigation()
                        .event()
                )
                collector.emit(registered)
            }
        }
    }

    class RegisterStarted {
        suspend operator fun invoke(collector: FlowCollector<CountryState>) {
            // Registration start reports Idle, whereas country loading reports Loading.
            collector.emit(CountryState.Idle)
        }
    }

    class RegisterError {
        suspend fun create(collector: FlowCollector<CountryState>, error: Throwable) {
            collector.emit(CountryState.Error(error = error))
        }
    }
}
