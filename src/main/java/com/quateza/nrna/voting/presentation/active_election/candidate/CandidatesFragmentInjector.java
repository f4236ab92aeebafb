/*
 * Stores the given ViewModelProvider.Factory in a CandidatesFragment's factory field so the
 * fragment can build its view models.
 */
package com.quateza.nrna.voting.presentation.active_election.candidate;

import androidx.lifecycle.ViewModelProvider;

public final class CandidatesFragmentInjector {

  public static void injectViewModelFactory(CandidatesFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
