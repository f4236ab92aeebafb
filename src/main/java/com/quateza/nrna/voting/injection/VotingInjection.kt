/*
 * Injects dependencies into the voting screens. Each fragment extension builds a new
 * VotingComponent on every call, from an application-wide entry point and an activity-scoped entry
 * point, then passes itself to the component's matching inject method. Because both lookups use
 * requireActivity or requireContext, every injectDI call must happen only while the fragment is
 * attached, or it throws IllegalStateException.
 */
package com.quateza.nrna.voting.injection

import androidx.fragment.app.Fragment
import com.quateza.nrna.application.core.CoreComponent
import com.quateza.nrna.base.di.component.AppComponent
import com.quateza.nrna.voting.di.DaggerVotingComponent
import com.quateza.nrna.voting.di.VotingComponent
import com.quateza.nrna.voting.presentation.VotingFragment
import com.quateza.nrna.voting.presentation.active_election.VotingSuccessFragment
import com.quateza.nrna.voting.presentation.active_election.candidate.CandidatesFragment
import com.quateza.nrna.voting.presentation.active_election.user_authenticate.ChooseVerifyMethodFragment
import com.quateza.nrna.voting.presentation.active_election.user_authenticate.faceverify.UserAuthenticateFragment
import com.quateza.nrna.voting.presentation.active_election.user_authenticate.otpverify.UserOtpVerifyFragment
import com.quateza.nrna.voting.presentation.active_election.voting_summary.VotingSummaryFragment
import com.quateza.nrna.voting.presentation.delegate.ApplyDelegateFragment
import com.quateza.nrna.voting.presentation.election_document.ElectionDocumentFragment
import com.quateza.nrna.voting.presentation.upcoming_election.view_candidate.ViewCandidatesDetailsFragment
import com.quateza.nrna.voting.presentation.upcoming_election.view_candidate.ViewCandidatesFragment
import dagger.hilt.android.EntryPointAccessors

/**
 * Looks up CoreComponent through the hosting activity's Hilt entry point, so the instance is tied
 * to that activity rather than to the application.
 */
private fun getApplicationEntryPoint(fragment: Fragment): CoreComponent {
    return EntryPointAccessors.fromActivity(
        fragment.requireActivity(),
        CoreComponent::class.java
    )
}

/**
 * Looks up AppComponent from the application context, so every fragment in the process resolves
 * the same application-level entry point.
 */
private fun getBaseEntryPoint(fragment: Fragment): AppComponent {
    return EntryPointAccessors.fromApplication(
        fragment.requireContext().applicationContext,
        AppComponent::class.java
    )
}

// Builds the voting component from the base and application entry points.
private fun getVotingComponent(fragment: Fragment): VotingComponent {
    // The builder takes the base entry point first and the application entry point second. No
    // component is cached, so two calls produce two separate components.
    return DaggerVotingComponent.builder()
        .build(getBaseEntryPoint(fragment), getApplicationEntryPoint(fragment))
}

/**
 * Each injectDI below follows the same pattern and differs only in which inject method of
 * VotingComponent it calls.
 */
fun VotingFragment.injectDI() {
    getVotingComponent(this).injectVoting(this)
}


fun VotingSuccessFragment.injectDI() {
    getVotingComponent(this).injectVotingSuccess(this)
}

fun CandidatesFragment.injectDI() {
    getVotingComponent(this).injectCandidates(this)
}


fun ChooseVerifyMethodFragment.injectDI() {
    getVotingComponent(this).injectChooseVerifyMethod(this)
}

fun UserAuthenticateFragment.injectDI() {
    getVotingComponent(this).injectUserAuthenticate(this)
}

fun UserOtpVerifyFragment.injectDI() {
    getVotingComponent(this).injectUserOtpVerify(this)
}


fun VotingSummaryFragment.injectDI() {
    getVotingComponent(this).injectVotingSummary(this)
}


fun ApplyDelegateFragment.injectDI() {
    getVotingComponent(this).injectApplyDelegate(this)
}


fun ElectionDocumentFragment.injectDI() {
    getVotingComponent(this).injectElectionDocument(this)
}


fun ViewCandidatesDetailsFragment.injectDI() {
    getVotingComponent(this).injectViewCandidatesDetails(this)
}


fun ViewCandidatesFragment.injectDI() {
    getVotingComponent(this).injectViewCandidates(this)
}

/**
 * The injection under the names CandidatesFragment and ElectionDocumentFragment call.
 */
fun CandidatesFragment.injectCandidates() = injectDI()

/**
 * Like injectCandidates, this adds no behaviour of its own and runs the same injectDI path.
 */
fun ElectionDocumentFragment.injectElectionDocument() = injectDI()
