/*
 * Writes the supplied ViewModelProvider.Factory into a MakePaymentFragment's factory field, with
 * no null check, overwriting any previous factory.
 */
package com.quateza.nrna.membership.presentation.makepayment;

import androidx.lifecycle.ViewModelProvider;

public final class MakePaymentFragmentInjector {
  public static void injectViewModelFactory(MakePaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
