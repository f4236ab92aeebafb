/*
 * Declares the navigation requests the membership flow can issue, each method returning a
 * NavigationRequest. Because it extends HomeNavigator, any implementation must also provide that
 * interface's members.
 */
package com.quateza.nrna.membership.navigation;

import com.caltavan.uikit.navigation.NavigationRequest;

import com.quateza.nrna.application.membership.HomeNavigator;

public interface MembershipNavigator extends HomeNavigator {

    NavigationRequest navigateToPersonalInfo();

    NavigationRequest navigateToReview();

    NavigationRequest navigateToReviewAfterPayment();

    NavigationRequest navigateToUploadDoc();

    NavigationRequest navigateToPaymentUrl(String url);

    NavigationRequest navigateToMakePayment();

    NavigationRequest navigateToConfirmation();
}
