/*
 * Stores the given ViewModelProvider.Factory in a UserAuthenticateFragment's factory field so the
 * fragment can build its view models later.
 */
package com.quateza.nrna.voting.presentation.active_election.user_authenticate.faceverify;

import androidx.lifecycle.ViewModelProvider;

public final class UserAuthenticateFragmentInjector {

  public static void injectViewModelFactory(UserAuthenticateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
