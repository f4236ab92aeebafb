/*
 * Implements SettingsComponent by giving SettingsFragment a ViewModelFactory whose single map
 * entry ties SettingsNavigator to a provider. Instances come through factory(), whose create
 * checks both components for null. Each injection builds a new factory and map, but the provider
 * inside is made once per component and kept in a field. Each provider get() builds a new
 * SettingsNavigator from the IntroNavigator returned by the CoreComponent.
 */
package com.quateza.nrna.settings.di2;

import androidx.lifecycle.ViewModel;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.application.password.IntroNavigator;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.base.viewmodel.ViewModelFactory;
import com.quateza.nrna.settings.presentation.SettingsFragment;
import com.quateza.nrna.settings.presentation.SettingsFragmentInjector;
import com.quateza.nrna.settings.presentation.SettingsNavigator;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class SettingsComponentImpl implements SettingsComponent {
  private final CoreComponent applicationComponent;

  /**
   * Null until the first injection; after that, every providerMap call reuses this provider.
   */
  private volatile Provider<SettingsNavigator> settingsViewModelProvider;

  private SettingsComponentImpl(AppComponent appComponentParam, CoreComponent applicationComponentParam) {

    this.applicationComponent = applicationComponentParam;
  }

  public static SettingsComponent.ComponentFactory factory() {
    return new Factory();
  }

  @Override
  public void injectSettingsFragment(SettingsFragment fragment) {
    injectSettingsFragmentWithFactory(fragment);
  }

  private SettingsFragment injectSettingsFragmentWithFactory(SettingsFragment instance) {
    SettingsFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(providerMap());
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
    // The raw Provider cast lets a Provider<SettingsNavigator> sit in a map typed
    // Provider<ViewModel>. The SettingsNavigator.class key compiles only because SettingsNavigator
    // extends ViewModel.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SettingsNavigator.class, (Provider) settingsViewModelSingleton());
  }

  private IntroNavigator getIntroNavigator() {
    IntroNavigator introNavigator = applicationComponent.getSearchFeature();
    // A null from getSearchFeature fails here with a NullPointerException carrying this message,
    // so it never reaches the SettingsNavigator constructor.
    Preconditions.checkNotNull(introNavigator, "Cannot return null from a non-@Nullable component method");
    return introNavigator;
  }

  private SettingsNavigator settingsViewModel() {
    return new SettingsNavigator(getIntroNavigator());
  }

  // Created lazily once and reused afterwards.
  private Provider<SettingsNavigator> settingsViewModelSingleton() {
    if (settingsViewModelProvider == null) {
      settingsViewModelProvider = new SwitchingProvider<SettingsNavigator>(0);
    }
    return settingsViewModelProvider;
  }

  private static final class Factory implements SettingsComponent.ComponentFactory {
    @Override
    public SettingsComponent create(AppComponent appComponent, CoreComponent coreComponent) {
      // Both arguments are required; a null throws NullPointerException before a component exists.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(coreComponent);
      return new SettingsComponentImpl(appComponent, coreComponent);
    }
  }

  private final class SwitchingProvider<T> implements Provider<T> {
    private final int switchId;

    SwitchingProvider(int switchId) {
      this.switchId = switchId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Only id 0 is handed out, by settingsViewModelSingleton; any other id throws
      // AssertionError.
      switch (switchId) {
        case 0: // com.quateza.nrna.settings.presentation.SettingsNavigator
        return (T) SettingsComponentImpl.this.settingsViewModel();

        default: throw new AssertionError(switchId);
      }
    }
  }
}
