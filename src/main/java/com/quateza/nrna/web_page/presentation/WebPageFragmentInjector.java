package com.quateza.nrna.web_page.presentation;

import androidx.lifecycle.h0;

public final class WebPageFragmentInjector {

  public static void injectViewModelFactory(WebPageFragment instance, h0.b viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
