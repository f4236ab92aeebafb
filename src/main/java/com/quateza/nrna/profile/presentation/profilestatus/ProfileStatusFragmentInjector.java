/*
 * Assigns the given ViewModelProvider.Factory to a ProfileStatusFragment's viewModelFactory field,
 * overwriting any earlier value, without checking either argument.
 */
package com.quateza.nrna.profile.presentation.profilestatus;

import androidx.lifecycle.ViewModelProvider;

/**
 * Field injection boilerplate code
 */
public final class ProfileStatusFragmentInjector {
  public static void injectViewModelFactory(ProfileStatusFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
