/*
 * Writes the given factory into the fragment's viewModelFactory field, which must therefore be
 * visible inside this package.
 */
package com.quateza.nrna.forgot_password.presentation.verify_otp;

import androidx.lifecycle.ViewModelProvider;

public final class ForgotPasswordVerifyOtpInjector {
  public static void injectViewModelFactory(ForgotPasswordVerifyOtpFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
