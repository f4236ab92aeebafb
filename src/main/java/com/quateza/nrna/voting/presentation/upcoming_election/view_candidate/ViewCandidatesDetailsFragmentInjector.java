package com.quateza.nrna.voting.presentation.upcoming_election.view_candidate;

import androidx.lifecycle.h0;

public final class ViewCandidatesDetailsFragmentInjector {

  /**
   * Writes the factory field directly; call before the fragment first uses it.
   */
  public static void injectViewModelFactory(ViewCandidatesDetailsFragment instance,
      h0.b viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
