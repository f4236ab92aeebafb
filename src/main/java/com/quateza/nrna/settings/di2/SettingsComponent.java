/*
 * Declares injection into SettingsFragment, and a factory that builds the component from an
 * AppComponent and a CoreComponent.
 */
package com.quateza.nrna.settings.di2;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.settings.presentation.SettingsFragment;

public interface SettingsComponent {
  void injectSettingsFragment(SettingsFragment fragment);

  interface ComponentFactory {
    SettingsComponent create(AppComponent appComponent, CoreComponent coreComponent);
  }
}
