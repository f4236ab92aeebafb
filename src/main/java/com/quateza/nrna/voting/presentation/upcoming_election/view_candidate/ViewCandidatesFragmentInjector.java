package com.quateza.nrna.voting.presentation.upcoming_election.view_candidate;

import androidx.lifecycle.h0;

public final class ViewCandidatesFragmentInjector {

  /**
   * Writes the factory field directly, so the field needs package access.
   */
  public static void injectViewModelFactory(ViewCandidatesFragment instance,
      h0.b viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
