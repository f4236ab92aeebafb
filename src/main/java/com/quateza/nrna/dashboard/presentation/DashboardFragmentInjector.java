package com.quateza.nrna.dashboard.presentation;

import androidx.lifecycle.h0;

public final class DashboardFragmentInjector {
  /**
   * Writes the field directly, so DashboardFragment.viewModelFactory must stay visible within this
   * package.
   */
  public static void injectViewModelFactory(DashboardFragment target,
      h0.b viewModelFactory) {
    target.viewModelFactory = viewModelFactory;
  }
}
