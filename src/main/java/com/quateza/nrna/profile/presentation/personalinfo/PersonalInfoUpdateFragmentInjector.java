package com.quateza.nrna.profile.presentation.personalinfo;

import androidx.lifecycle.h0;

/**
 * Field injection boilerplate code
 */
public final class PersonalInfoUpdateFragmentInjector {
  /**
   * Writes the fragment's field directly, so that field must stay visible to this package. A null
   * factory is stored as given.
   */
  public static void injectViewModelFactory(PersonalInfoUpdateFragment instance,
      h0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
