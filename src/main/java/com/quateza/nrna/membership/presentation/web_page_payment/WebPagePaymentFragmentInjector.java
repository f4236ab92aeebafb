/*
 * Puts the supplied ViewModelProvider.Factory in a WebPagePaymentFragment's factory field,
 * replacing the old one and accepting null.
 */
package com.quateza.nrna.membership.presentation.web_page_payment;

import androidx.lifecycle.ViewModelProvider;

public final class WebPagePaymentFragmentInjector {
  public static void injectViewModelFactory(WebPagePaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
