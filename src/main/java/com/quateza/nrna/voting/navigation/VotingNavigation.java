/*
 * Declares the routes the voting screens move between, each returned as a NavigationRequest:
 * election lists, candidate lists and details, choice of verify method, face and OTP checks,
 * summary, election document and success. It extends SettingsNavigator, so one implementation also
 * supplies the settings routes.
 */
package com.quateza.nrna.voting.navigation;

import com.caltavan.uikit.navigation.NavigationRequest;
import com.quateza.nrna.application.settings.SettingsNavigator;

public interface VotingNavigation extends SettingsNavigator {

    NavigationRequest getElectionListRoute();

    NavigationRequest getVotingRoute();

    NavigationRequest getCandidatesRoute();

    NavigationRequest getVerifyMethodRoute();

    NavigationRequest getFaceVerifyRoute();

    NavigationRequest getOtpVerifyRoute();

    NavigationRequest getVotingSummaryRoute();

    NavigationRequest getChosenOtpVerifyRoute();

    NavigationRequest getElectionDocumentRoute();

    NavigationRequest getCandidateDetailsRoute();

    NavigationRequest getViewCandidatesRoute();

    NavigationRequest getSuccessRoute();

    NavigationRequest getSelectedCandidateDetailsRoute();

    NavigationRequest getChosenFaceVerifyRoute();
}
