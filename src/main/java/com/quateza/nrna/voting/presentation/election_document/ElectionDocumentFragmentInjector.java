package com.quateza.nrna.voting.presentation.election_document;

import androidx.lifecycle.h0;

public final class ElectionDocumentFragmentInjector {

  /**
   * Writes the factory field directly, so the field needs package access.
   */
  public static void injectViewModelFactory(ElectionDocumentFragment instance,
      h0.b viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
