/*
 * Builds the profile dependency graph for each profile fragment and injects the fragment. Each
 * injectDI extension calls resolveComponent, which gets the application-level AppComponent and the
 * activity-level CoreComponent through Hilt's EntryPointAccessors. It then passes both to
 * ProfileComponentImpl's builder and injects the fragment. Call these only while the fragment is
 * attached, because requireActivity and requireContext throw IllegalStateException before
 * attachment or after detachment.
 */
package com.quateza.nrna.profile.di2

import androidx.fragment.app.Fragment
import com.quateza.nrna.application.core.CoreComponent
import com.quateza.nrna.base.di.component.AppComponent
import com.quateza.nrna.profile.di.ProfileComponent
import com.quateza.nrna.profile.di.ProfileComponentImpl
import com.quateza.nrna.profile.presentation.personalinfo.PersonalInfoUpdateFragment
import com.quateza.nrna.profile.presentation.personalinfo.edit_email_phone.send_otp.ChangeEmailAndPhoneSendOtpFragment
import com.quateza.nrna.profile.presentation.personalinfo.edit_email_phone.verify_otp.ChangeEmailAndPhoneVerifyOtpFragment
import com.quateza.nrna.profile.presentation.profile.ProfileFragment
import com.quateza.nrna.profile.presentation.profilestatus.ProfileStatusFragment
import com.quateza.nrna.profile.presentation.skillsexperties.SkillsExpertiesUpdateFragment
import dagger.hilt.android.EntryPointAccessors

/**
 * The builder takes the application entry point first and the activity entry point second, so keep
 * this order if either type changes.
 */
private fun Fragment.resolveComponent(): ProfileComponent =
    ProfileComponentImpl.builder().build(resolveBaseEntryPoint(), resolveEntryPoint())

/**
 * The CoreComponent comes from the fragment's host activity, so fragments in different activities
 * can receive different instances.
 */
private fun Fragment.resolveEntryPoint(): CoreComponent =
    EntryPointAccessors.fromActivity(
        requireActivity(),
        CoreComponent::class.java
    )

/**
 * This goes through applicationContext, so the AppComponent always comes from the application and
 * not from the activity.
 */
private fun Fragment.resolveBaseEntryPoint(): AppComponent =
    EntryPointAccessors.fromApplication(
        requireContext().applicationContext,
        AppComponent::class.java
    )

/**
 * These injectDI functions have the same body and differ only in the receiver type, which selects
 * the matching inject overload on ProfileComponent.
 */
fun PersonalInfoUpdateFragment.injectDI() {
    resolveComponent().inject(this)
}

fun ChangeEmailAndPhoneSendOtpFragment.injectDI() {
    resolveComponent().inject(this)
}

fun ChangeEmailAndPhoneVerifyOtpFragment.injectDI() {
    resolveComponent().inject(this)
}

fun ProfileFragment.injectDI() {
    resolveComponent().inject(this)
}

fun ProfileStatusFragment.injectDI() {
    resolveComponent().inject(this)
}

fun SkillsExpertiesUpdateFragment.injectDI() {
    resolveComponent().inject(this)
}
