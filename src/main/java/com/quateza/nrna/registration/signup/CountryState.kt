/*
 * Lists the states of the country step of sign-up: loading, a fetched country list, registered
 * with where to navigate next, failed with its error, or idle.
 */
package com.quateza.nrna.registration.signup

import com.caltavan.uikit.navigation.NavigationEvent
import com.quateza.nrna.views.document.CatalogueDataModel

sealed class CountryState : RegistrationResult() {
    object Loading : CountryState()
    data class CountryFetched(val countryList: ArrayList<CatalogueDataModel>) : CountryState()
    data class Registered(val navigationEvent: NavigationEvent) : CountryState()
    data class Error(val failure: Throwable) : CountryState()
    object Idle : CountryState()
}
