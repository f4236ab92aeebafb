/*
 * Assigns the given ViewModelProvider.Factory to a ProfileFragment's viewModelFactory field,
 * overwriting any earlier value, without checking either argument.
 */
package com.quateza.nrna.profile.presentation.profile;

import androidx.lifecycle.ViewModelProvider;

/**
 * Field injection boilerplate code
 */
public final class ProfileFragmentInjector {
  public static void injectViewModelFactory(ProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
