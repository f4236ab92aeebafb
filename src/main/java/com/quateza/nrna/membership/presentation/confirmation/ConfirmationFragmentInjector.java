/*
 * Stores the given factory in a ConfirmationFragment's factory field, replacing any earlier value;
 * a null factory is stored unchanged.
 */
package com.quateza.nrna.membership.presentation.confirmation;

import androidx.lifecycle.ViewModelProvider;

public final class ConfirmationFragmentInjector {
  public static void injectViewModelFactory(ConfirmationFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
