package com.quateza.nrna.voting.presentation;

import androidx.lifecycle.h0;

public final class VotingFragmentInjector {

  /**
   * Writes the fragment's factory field directly, so the field needs package access.
   */
  public static void injectViewModelFactory(VotingFragment instance, h0.b viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
