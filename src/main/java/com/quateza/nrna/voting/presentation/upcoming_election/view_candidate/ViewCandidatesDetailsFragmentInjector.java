/*
 * Stores the given ViewModelProvider.Factory in a ViewCandidatesDetailsFragment's factory field so
 * the fragment can build its view models later.
 */
package com.quateza.nrna.voting.presentation.upcoming_election.view_candidate;

import androidx.lifecycle.ViewModelProvider;

public final class ViewCandidatesDetailsFragmentInjector {

  public static void injectViewModelFactory(ViewCandidatesDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
