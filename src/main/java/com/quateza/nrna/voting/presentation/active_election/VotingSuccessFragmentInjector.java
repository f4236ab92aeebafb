package com.quateza.nrna.voting.presentation.active_election;

import androidx.lifecycle.h0;

public final class VotingSuccessFragmentInjector {

  /**
   * Writes the factory field directly; call before the fragment first uses it.
   */
  public static void injectViewModelFactory(VotingSuccessFragment instance,
      h0.b viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
