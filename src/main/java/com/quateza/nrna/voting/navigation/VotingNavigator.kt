/*
 * Turns each voting navigation step into a NavigationRequest that wraps an action id from the
 * voting module's resources. The methods keep no state and build a new request on each call. Each
 * action id names a start screen and a target screen, and a method's own name does not always
 * match them. Callers must pick the method whose action starts at the screen currently shown.
 */
package com.quateza.nrna.voting.navigation

import com.caltavan.uikit.navigation.NavigationRequest
import com.quateza.nrna.application.settings.SettingsNavigator
import com.quateza.nrna.voting.R

internal class VotingNavigator(private val votingCoordinator: SettingsNavigator) :
    VotingNavigation {
    override fun getElectionListRoute(): NavigationRequest {
        return NavigationRequest(R.id.action_candidatesFragment_to_votingFragment)
    }

    /**
     * Despite its name, this uses the action from OTP verification to the candidate list.
     * getCandidatesRoute reaches the same list from face verification.
     */
    override fun getVotingRoute(): NavigationRequest {
        return NavigationRequest(R.id.action_userOtpVerifyFragment_to_candidatesFragment)
    }

    override fun getCandidatesRoute(): NavigationRequest {
        return NavigationRequest(R.id.action_userAuthenticateFragment_to_candidatesFragment)
    }

    /**
     * This method, getFaceVerifyRoute and getOtpVerifyRoute all start from the voting screen. The
     * "Chosen" variants start from the verify-method chooser instead.
     */
    override fun getVerifyMethodRoute(): NavigationRequest {
        return NavigationRequest(R.id.action_votingFragment_to_chooseVerifyMethodFragment)
    }

    override fun getFaceVerifyRoute(): NavigationRequest {
        return NavigationRequest(R.id.action_votingFragment_to_userAuthenticateFragment)
    }

    override fun getOtpVerifyRoute(): NavigationRequest {
        return NavigationRequest(R.id.action_votingFragment_to_userOtpVerifyFragment)
    }

    override fun getVotingSummaryRoute(): NavigationRequest {
        return NavigationRequest(R.id.action_candidatesFragment_to_votingSummaryFragment)
    }

    override fun getChosenOtpVerifyRoute(): NavigationRequest {
        return NavigationRequest(R.id.action_chooseVerifyMethodFragment_to_userOtpVerifyFragment)
    }

    override fun getElectionDocumentRoute(): NavigationRequest {
        return NavigationRequest(R.id.action_votingFragment_to_electionDocumentFragment)
    }

    /**
     * This reaches candidate details from the view-candidates list.
     * getSelectedCandidateDetailsRoute reaches the same details from the candidate list.
     */
    override fun getCandidateDetailsRoute(): NavigationRequest {
        return NavigationRequest(R.id.action_viewCandidatesFragment_to_viewCandidatesDetailsFragment)
    }

    override fun getViewCandidatesRoute(): NavigationRequest {
        return NavigationRequest(R.id.action_votingFragment_to_viewCandidatesFragment)
    }

    /**
     * This leads from the voting summary to the success screen, the final step after
     * getVotingSummaryRoute.
     */
    override fun getSuccessRoute(): NavigationRequest {
        return NavigationRequest(R.id.action_votingSummaryFragment_to_votingSuccessFragment)
    }

    override fun getSelectedCandidateDetailsRoute(): NavigationRequest {
        return NavigationRequest(R.id.action_candidatesFragment_to_viewCandidatesDetailsFragment)
    }

    override fun getChosenFaceVerifyRoute(): NavigationRequest {
        return NavigationRequest(R.id.action_chooseVerifyMethodFragment_to_userAuthenticateFragment)
    }
}
