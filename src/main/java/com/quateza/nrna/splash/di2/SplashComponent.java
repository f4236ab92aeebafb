/*
 * Declares injection of SplashFragment and ChooseOptionFragment, and a factory that builds the
 * component from an AppComponent and a CoreComponent passed to create together.
 */
package com.quateza.nrna.splash.di2;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.splash.presentation.options.ChooseOptionFragment;
import com.quateza.nrna.splash.presentation.splash.SplashFragment;

public interface SplashComponent {
  void injectSplashFragment(SplashFragment fragment);

  void injectChooseOptionFragment(ChooseOptionFragment fragment);

  interface ComponentFactory {
    SplashComponent create(AppComponent appComponent, CoreComponent coreComponent);
  }
}
