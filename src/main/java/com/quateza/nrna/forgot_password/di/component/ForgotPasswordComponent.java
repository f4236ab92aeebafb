/*
 * Declares the injector for the three forgot-password screens, with one inject method for each
 * fragment type.
 */
package com.quateza.nrna.forgot_password.di.component;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.forgot_password.presentation.sendotp.ForgotPasswordSendOtpFragment;
import com.quateza.nrna.forgot_password.presentation.set_password.SetPasswordFragment;
import com.quateza.nrna.forgot_password.presentation.verify_otp.ForgotPasswordVerifyOtpFragment;

public interface ForgotPasswordComponent {
  void injectSendOtp(ForgotPasswordSendOtpFragment fragment);
  void injectVerifyOtp(ForgotPasswordVerifyOtpFragment fragment);
  void injectSetPassword(SetPasswordFragment fragment);

  /**
   * Builds the component from an AppComponent and a CoreComponent, which must both be supplied
   * before any injection.
   */
  interface Factory {
    ForgotPasswordComponent create(AppComponent baseComponent, CoreComponent coreComponent);
  }
}
