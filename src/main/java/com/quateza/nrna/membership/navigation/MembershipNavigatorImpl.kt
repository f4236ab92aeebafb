/*
 * Maps membership flow steps to navigation requests. Most methods build a NavigationRequest
 * holding a single navigation action id, so each request is only valid from the screen where that
 * action starts. openHome and openHomeWithId hand off to the injected HomeNavigator instead.
 */
package com.quateza.nrna.membership.navigation

import com.caltavan.uikit.navigation.NavigationRequest
import com.quateza.nrna.application.membership.HomeNavigator
import com.quateza.nrna.membership.R
import androidx.core.os.bundleOf

class MembershipNavigatorImpl(
    private val homeNavigator: HomeNavigator
): MembershipNavigator {

    /**
     * Nullable because the home navigator may decline to navigate.
     */
    override fun openHome(): NavigationRequest? = homeNavigator.openHome()
    /**
     * Always returns a request; the nullable return type only matches the interface.
     */
    override fun navigateToPersonalInfo(): NavigationRequest? = NavigationRequest(
        navId = R.id.action_fragmentReviewStatus_to_fragmentPersonal,
    )
    override fun navigateToReview(): NavigationRequest? = NavigationRequest(
        navId = R.id.action_fragmentPayment_to_fragmentReviewStatus,
    )
    override fun navigateToReviewAfterPayment(): NavigationRequest? = NavigationRequest(
        navId = R.id.action_webPagePaymentFragment_to_fragmentReviewStatus,
    )
    override fun navigateToUploadDoc(): NavigationRequest? = NavigationRequest(
        navId = R.id.action_fragmentPersonal_to_fragmentUploadDocFragment,
    )
    /**
     * The URL travels in the arguments bundle under the key webURL, which the receiving fragment
     * must read with the same key.
     */
    override fun navigateToPaymentUrl(url: String): NavigationRequest? = NavigationRequest(
        navId = R.id.action_fragmentPayment_to_webPagePaymentFragment,
        arguments = bundleOf("webURL" to url),
    )
    override fun navigateToMakePayment(): NavigationRequest? = NavigationRequest(
        navId = R.id.action_fragmentUploadDocFragment_to_fragmentPayment,
    )
    override fun navigateToConfirmation(): NavigationRequest? = NavigationRequest(
        navId = R.id.action_fragmentReviewStatus_to_fragmentConfirmation,
    )
    /**
     * Returns whatever HomeNavigator gives, which may be null.
     */
    override fun openHomeWithId(from: String): NavigationRequest? = homeNavigator.openHomeWithId(from)
}
