/*
 * Stores the given ViewModelProvider.Factory in a WebPageFragment's factory field so the fragment
 * can build its view models.
 */
package com.quateza.nrna.web_page.presentation;

import androidx.lifecycle.ViewModelProvider;

public final class WebPageFragmentInjector {

  public static void injectViewModelFactory(WebPageFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
