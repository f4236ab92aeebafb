/*
 * Injects each of four registration fragments by building a registration component from two Hilt
 * entry points, one taken from the application and one from the hosting activity. Each injectDI
 * extension builds a new component on every call, so no component is shared between fragments or
 * calls.
 */
package com.quateza.nrna.registration.di

import android.content.Context
import androidx.fragment.app.Fragment
import com.quateza.nrna.application.core.CoreComponent
import com.quateza.nrna.base.di.component.AppComponent
import com.quateza.nrna.registration.di2.RegistrationComponent
import com.quateza.nrna.registration.di2.RegistrationComponentImpl
import com.quateza.nrna.registration.presentation.otp.SignUpOtpFragment
import com.quateza.nrna.registration.presentation.resetcodeverify.ResetCodeVerifyFragment
import com.quateza.nrna.registration.presentation.signup.SignUpFragment
import com.quateza.nrna.registration.presentation.success.SignUpSuccessFragment
import dagger.hilt.android.EntryPointAccessors

/**
 * Reads the core component from the hosting activity, so this throws if the fragment is not yet
 * attached to one.
 */
private fun Fragment.getFragmentEntryPoint(): CoreComponent {
    return EntryPointAccessors.fromActivity(
            requireActivity(),
            CoreComponent::class.java
    )
}

private fun Fragment.getAppEntryPoint(): AppComponent {
    val appContext: Context = requireContext().applicationContext
    return EntryPointAccessors.fromApplication(
            appContext,
            AppComponent::class.java
    )
}

fun SignUpOtpFragment.injectDI() {
    getRegistrationComponent(this)
            .injectSignUpOtp(this)
}

fun ResetCodeVerifyFragment.injectDI() {
    getRegistrationComponent(this)
            .injectResetCodeVerify(this)
}

fun SignUpFragment.injectDI() {
    getRegistrationComponent(this)
            .injectSignUp(this)
}

fun SignUpSuccessFragment.injectDI() {
    getRegistrationComponent(this)
            .injectSignUpSuccess(this)
}

/**
 * The factory takes the application-level component first and the activity-level core component
 * second.
 */
private fun getRegistrationComponent(fragment: Fragment): RegistrationComponent {
    return RegistrationComponentImpl.factory()
            .create(fragment.getAppEntryPoint(), fragment.getFragmentEntryPoint())
}
