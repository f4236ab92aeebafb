/*
 * Stores the given ViewModelProvider.Factory in a UserOtpVerifyFragment's factory field so the
 * fragment can build its view models.
 */
package com.quateza.nrna.voting.presentation.active_election.user_authenticate.otpverify;

import androidx.lifecycle.ViewModelProvider;

public final class UserOtpVerifyFragmentInjector {

  public static void injectViewModelFactory(UserOtpVerifyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
