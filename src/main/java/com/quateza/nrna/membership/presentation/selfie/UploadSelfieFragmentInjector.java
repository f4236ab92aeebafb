/*
 * Sets an UploadSelfieFragment's factory field to the given ViewModelProvider.Factory, replacing
 * any prior value, null included.
 */
package com.quateza.nrna.membership.presentation.selfie;

import androidx.lifecycle.ViewModelProvider;

public final class UploadSelfieFragmentInjector {
  public static void injectViewModelFactory(UploadSelfieFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
