/*
 * Writes the given ViewModelProvider.Factory straight into the fragment's viewModelFactory field,
 * with no checks.
 */
package com.quateza.nrna.dashboard.presentation;

import androidx.lifecycle.ViewModelProvider;

public final class DashboardFragmentInjector {
  public static void injectViewModelFactory(DashboardFragment target,
      ViewModelProvider.Factory viewModelFactory) {
    target.viewModelFactory = viewModelFactory;
  }
}
