package com.quateza.nrna.voting.presentation.active_election.candidate;

import androidx.lifecycle.h0;

public final class CandidatesFragmentInjector {

  /**
   * Writes the factory field directly, so the field needs package access.
   */
  public static void injectViewModelFactory(CandidatesFragment instance, h0.b viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
