/*
 * Gives each membership fragment an extension that injects its dependencies through a membership
 * component built when it is called. Each call builds a new component from two Hilt entry points,
 * AppComponent from the application and CoreComponent from the hosting activity. It then passes
 * the fragment to the matching inject method. Both lookups use requireContext and requireActivity,
 * so the fragment must already be attached to an activity when its extension runs.
 */
package com.quateza.nrna.membership.di

import androidx.fragment.app.Fragment
import com.quateza.nrna.application.core.CoreComponent
import com.quateza.nrna.base.di.component.AppComponent
import com.quateza.nrna.membership.di.MembershipComponent as DaggerMembershipComponent
import com.quateza.nrna.membership.di.MembershipComponent
import com.quateza.nrna.membership.presentation.confirmation.ConfirmationFragment
import com.quateza.nrna.membership.presentation.makepayment.MakePaymentFragment
import com.quateza.nrna.membership.presentation.personal.PersonalInfoFragment
import com.quateza.nrna.membership.presentation.review.ReviewStatusFragment
import com.quateza.nrna.membership.presentation.selfie.UploadSelfieFragment
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocFragment
import com.quateza.nrna.membership.presentation.web_page_payment.WebPagePaymentFragment
import dagger.hilt.android.EntryPointAccessors

/**
 * Uses an activity-level entry point, so the CoreComponent comes from the fragment's current host
 * activity rather than from the application.
 */
private fun resolveAppEntryPoint(fragment: Fragment): CoreComponent =
    EntryPointAccessors.fromActivity(
        fragment.requireActivity(),
        CoreComponent::class.java,
    )

private fun resolveBaseEntryPoint(fragment: Fragment): AppComponent {
    val applicationContext = fragment.requireContext().applicationContext
    return EntryPointAccessors.fromApplication(applicationContext, AppComponent::class.java)
}

/**
 * Nothing is cached, so every inject call builds a separate component instance.
 */
private fun resolveComponent(fragment: Fragment): MembershipInjector {
    return DaggerMembershipComponent.factory().create(
        resolveBaseEntryPoint(fragment),
        resolveAppEntryPoint(fragment),
    )
}

fun PersonalInfoFragment.injectDI() {
    resolveComponent(this).injectPersonalInfoFragment(this)
}

fun UploadDocFragment.injectDI() {
    resolveComponent(this).injectUploadDocFragment(this)
}

fun MakePaymentFragment.injectDI() {
    resolveComponent(this).injectMakePaymentFragment(this)
}

/**
 * Named injectReviewStatus rather than injectDI, so the review fragment must call it by this name.
 */
fun ReviewStatusFragment.injectReviewStatus() {
    resolveComponent(this).injectReviewStatusFragment(this)
}

fun ConfirmationFragment.injectDI() {
    resolveComponent(this).injectConfirmationFragment(this)
}

fun WebPagePaymentFragment.injectDI() {
    resolveComponent(this).injectWebPagePaymentFragment(this)
}

fun UploadSelfieFragment.injectDI() {
    resolveComponent(this).injectUploadSelfieFragment(this)
}
