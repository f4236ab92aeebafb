/*
 * Stores the given ViewModelProvider.Factory in a VotingSuccessFragment's factory field so the
 * fragment can build its view models.
 */
package com.quateza.nrna.voting.presentation.active_election;

import androidx.lifecycle.ViewModelProvider;

public final class VotingSuccessFragmentInjector {

  public static void injectViewModelFactory(VotingSuccessFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
