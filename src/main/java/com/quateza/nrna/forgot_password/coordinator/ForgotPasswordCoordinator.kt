/*
 * Gives the forgot-password flow its navigation requests: one from the send-OTP screen to the
 * verify-OTP screen, and one from verify-OTP to set-password, each wrapping a navigation action
 * ID.
 */
package com.quateza.nrna.forgot_password.coordinator

import com.caltavan.uikit.navigation.NavigationRequest
import com.quateza.nrna.application.login.ReviewFeature
import com.quateza.nrna.forgot_password.R

class ForgotPasswordCoordinator(private val parentCoordinator: ReviewFeature):
    ForgotPasswordDependencies {
    override fun getVerifyOtpRoute(): NavigationRequest
        = NavigationRequest(R.id.action_forgotPasswordOTPSendFragment_to_forgotPasswordVerifyOtpFragment)
    override fun getSetPasswordRoute(): NavigationRequest
        = NavigationRequest(R.id.action_forgotPasswordVerifyOtpFragment_to_setPasswordFragment)
}
