/*
 * Stores the given factory in an UploadDocFragment's factory field; repeated calls overwrite, and
 * a null argument is stored.
 */
package com.quateza.nrna.membership.presentation.uploaddoc;

import androidx.lifecycle.ViewModelProvider;

public final class UploadDocFragmentInjector {
  public static void injectViewModelFactory(UploadDocFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
