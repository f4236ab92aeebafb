/*
 * Supplies the forgot-password flow's two routes, OTP verification and password setting, alongside
 * what ReviewFeature requires.
 */
package com.quateza.nrna.forgot_password.coordinator;

import com.caltavan.uikit.navigation.NavigationRequest;
import com.quateza.nrna.application.login.ReviewFeature;

public interface ForgotPasswordDependencies extends ReviewFeature {
  NavigationRequest getVerifyOtpRoute();

  NavigationRequest getSetPasswordRoute();
}
