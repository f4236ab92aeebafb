/*
 * Stores the given ViewModelProvider.Factory in a ViewCandidatesFragment's factory field so the
 * fragment can build its view models.
 */
package com.quateza.nrna.voting.presentation.upcoming_election.view_candidate;

import androidx.lifecycle.ViewModelProvider;

public final class ViewCandidatesFragmentInjector {

  public static void injectViewModelFactory(ViewCandidatesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
