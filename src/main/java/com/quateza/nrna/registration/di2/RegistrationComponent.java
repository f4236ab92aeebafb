/*
 * Declares the injection entry points for the registration screens: a Factory builds a component
 * from an AppComponent and a CoreComponent, and each inject method fills one fragment's fields.
 */
package com.quateza.nrna.registration.di2;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.registration.presentation.otp.SignUpOtpFragment;
import com.quateza.nrna.registration.presentation.resetcodeverify.ResetCodeVerifyFragment;
import com.quateza.nrna.registration.presentation.signup.SignUpFragment;
import com.quateza.nrna.registration.presentation.success.SignUpSuccessFragment;


public interface RegistrationComponent {

  // Factory to create instances of RegistrationComponent.
  interface Factory {

    /**
     * Both arguments are required, and the implementation rejects null for either before it builds
     * anything.
     */
    RegistrationComponent create(AppComponent baseComponent, CoreComponent appComponent);
  }

  void injectSignUp(SignUpFragment signUpFragment);
  void injectResetCodeVerify(ResetCodeVerifyFragment resetCodeVerifyFragment);
  void injectSignUpOtp(SignUpOtpFragment signUpOtpFragment);
  void injectSignUpSuccess(SignUpSuccessFragment signUpSuccessFragment);
}
