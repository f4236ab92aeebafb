/*
 * Assigns the factory straight into the fragment's field, which therefore cannot be private to the
 * fragment.
 */
package com.quateza.nrna.forgot_password.presentation.set_password;

import androidx.lifecycle.ViewModelProvider;

public final class SetPasswordInjector {
  public static void injectViewModelFactory(SetPasswordFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
