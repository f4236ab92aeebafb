/*
 * Stores the given ViewModelProvider.Factory in a VotingFragment's factory field so the fragment
 * can build its view models.
 */
package com.quateza.nrna.voting.presentation;

import androidx.lifecycle.ViewModelProvider;

public final class VotingFragmentInjector {

  public static void injectViewModelFactory(VotingFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
