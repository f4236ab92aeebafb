/*
 * Stores the given ViewModelProvider.Factory in a ChooseVerifyMethodFragment's factory field so
 * the fragment can build its view models.
 */
package com.quateza.nrna.voting.presentation.active_election.user_authenticate;

import androidx.lifecycle.ViewModelProvider;

public final class ChooseVerifyMethodFragmentInjector {

  public static void injectViewModelFactory(ChooseVerifyMethodFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
