/*
 * Sets the fragment's viewModelFactory field directly, so that field must be reachable from this
 * package rather than private.
 */
package com.quateza.nrna.forgot_password.presentation.sendotp;

import androidx.lifecycle.ViewModelProvider;

public final class ForgotPasswordSendOtpInjector {
  public static void injectViewModelFactory(ForgotPasswordSendOtpFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
