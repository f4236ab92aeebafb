/*
 * Injects the three forgot-password fragments (send OTP, verify OTP and set password) through one
 * ForgotPasswordComponent type. The component is built from the host Activity's CoreComponent and
 * the application's AppComponent Hilt entry points. Each injectDI call builds a new component, so
 * the three screens never share one component instance.
 */
package com.quateza.nrna.forgot_password.di

import androidx.fragment.app.Fragment
import com.quateza.nrna.application.core.CoreComponent
import com.quateza.nrna.base.di.component.AppComponent
import com.quateza.nrna.forgot_password.di.component.ForgotPasswordComponent
import com.quateza.nrna.forgot_password.di.component.ForgotPasswordComponentImpl
import com.quateza.nrna.forgot_password.presentation.sendotp.ForgotPasswordSendOtpFragment
import com.quateza.nrna.forgot_password.presentation.set_password.SetPasswordFragment
import com.quateza.nrna.forgot_password.presentation.verify_otp.ForgotPasswordVerifyOtpFragment
import dagger.hilt.android.EntryPointAccessors

/**
 * fromActivity needs the fragment attached to an Activity; requireActivity throws
 * IllegalStateException before attachment.
 */
private fun getAppEntryPoint(
    fragment: Fragment
): CoreComponent = EntryPointAccessors.fromActivity(
    fragment.requireActivity(), CoreComponent::class.java
)

private fun getBaseEntryPoint(
    fragment: Fragment
): AppComponent = EntryPointAccessors.fromApplication(
    fragment.requireContext().applicationContext, AppComponent::class.java
)

private fun buildComponent(fragment: Fragment): ForgotPasswordComponent =
    ForgotPasswordComponentImpl.factory()
        .build(
            baseDeps = getBaseEntryPoint(fragment),
            coreDeps = getAppEntryPoint(fragment)
        )

/**
 * Each fragment type has its own inject method on the component, so each injects only its own
 * fields.
 */
fun ForgotPasswordSendOtpFragment.injectDI() =
    buildComponent(this).injectSendOtp(this)

fun SetPasswordFragment.injectDI() =
    buildComponent(this).injectSetPassword(this)

fun ForgotPasswordVerifyOtpFragment.injectDI() =
    buildComponent(this).injectVerifyOtp(this)

/**
 * The factory's create, under the name and parameter names buildComponent calls.
 */
private fun ForgotPasswordComponent.Factory.build(baseDeps: AppComponent, coreDeps: CoreComponent) =
    create(baseDeps, coreDeps)
