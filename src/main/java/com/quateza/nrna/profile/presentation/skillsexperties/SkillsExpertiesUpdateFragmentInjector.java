/*
 * Writes the given ViewModelProvider.Factory into a SkillsExpertiesUpdateFragment's
 * viewModelFactory field, replacing any earlier value, with no checks on either argument.
 */
package com.quateza.nrna.profile.presentation.skillsexperties;

import androidx.lifecycle.ViewModelProvider;

/**
 * Field injection boilerplate code
 */
public final class SkillsExpertiesUpdateFragmentInjector {
  public static void injectViewModelFactory(SkillsExpertiesUpdateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
