/*
 * Places the given factory in a PersonalInfoFragment's factory field; the last call wins and null
 * is accepted.
 */
package com.quateza.nrna.membership.presentation.personal;

import androidx.lifecycle.ViewModelProvider;

public final class PersonalInfoFragmentInjector {
  public static void injectViewModelFactory(PersonalInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
