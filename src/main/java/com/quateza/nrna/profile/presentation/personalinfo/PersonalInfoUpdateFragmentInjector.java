/*
 * Writes the given ViewModelProvider.Factory straight into a PersonalInfoUpdateFragment's
 * viewModelFactory field, replacing any earlier value, with no checks on either argument.
 */
package com.quateza.nrna.profile.presentation.personalinfo;

import androidx.lifecycle.ViewModelProvider;

/**
 * Field injection boilerplate code
 */
public final class PersonalInfoUpdateFragmentInjector {
  public static void injectViewModelFactory(PersonalInfoUpdateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
