package com.quateza.nrna.voting.presentation.active_election.voting_summary;

import androidx.lifecycle.h0;

public final class VotingSummaryFragmentInjector {

  /**
   * Writes the factory field directly, so the field needs package access.
   */
  public static void injectViewModelFactory(VotingSummaryFragment instance,
      h0.b viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
