/*
 * Stores the given ViewModelProvider.Factory in an ApplyDelegateFragment's factory field so the
 * fragment can build its view models.
 */
package com.quateza.nrna.voting.presentation.delegate;

import androidx.lifecycle.ViewModelProvider;

public final class ApplyDelegateFragmentInjector {

  public static void injectViewModelFactory(ApplyDelegateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
