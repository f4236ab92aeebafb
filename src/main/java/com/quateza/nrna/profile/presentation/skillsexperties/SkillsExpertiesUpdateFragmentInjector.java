package com.quateza.nrna.profile.presentation.skillsexperties;

import androidx.lifecycle.h0;

/**
 * Field injection boilerplate code
 */
public final class SkillsExpertiesUpdateFragmentInjector {
  /**
   * Writes straight into the fragment's field, so that field must stay non-private. Null is
   * accepted.
   */
  public static void injectViewModelFactory(SkillsExpertiesUpdateFragment instance,
      h0.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
