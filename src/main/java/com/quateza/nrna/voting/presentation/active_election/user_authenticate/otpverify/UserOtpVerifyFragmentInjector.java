package com.quateza.nrna.voting.presentation.active_election.user_authenticate.otpverify;

import androidx.lifecycle.h0;

public final class UserOtpVerifyFragmentInjector {

  /**
   * Writes the factory field directly; call before the fragment first uses it.
   */
  public static void injectViewModelFactory(UserOtpVerifyFragment instance,
      h0.b viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
