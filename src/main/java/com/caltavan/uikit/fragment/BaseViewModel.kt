package com.caltavan.uikit.fragment

import androidx.lifecycle.ViewModel
import com.caltavan.uikit.navigation.LiveNavigationField
import com.caltavan.uikit.navigation.NavigationEvent
import com.caltavan.uikit.navigation.NavigationRequest

/**
 * The one base of the screens' view models. A request given to navigate() reaches the fragment
 * that observes [navigation] (BaseFragment.observeNavigation); a null request is not sent.
 */
abstract class BaseViewModel : ViewModel() {

    val navigation = LiveNavigationField<NavigationEvent>()

    fun navigate(request: NavigationRequest?) {
        request?.let { navigation.setLatestValue(it.toEvent()) }
    }
}
