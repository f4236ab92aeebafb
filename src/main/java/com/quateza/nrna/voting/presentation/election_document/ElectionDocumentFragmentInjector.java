/*
 * Stores the given ViewModelProvider.Factory in an ElectionDocumentFragment's factory field so the
 * fragment can build its view models.
 */
package com.quateza.nrna.voting.presentation.election_document;

import androidx.lifecycle.ViewModelProvider;

public final class ElectionDocumentFragmentInjector {

  public static void injectViewModelFactory(ElectionDocumentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
