package com.quateza.nrna.voting.presentation.delegate;

import androidx.lifecycle.h0;

public final class ApplyDelegateFragmentInjector {

  /**
   * Writes the factory field directly; call before the fragment first uses it.
   */
  public static void injectViewModelFactory(ApplyDelegateFragment instance,
      h0.b viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
