/*
 * Builds the splash feature's object graph. Both fragments receive a fresh ViewModelFactory whose
 * single map entry ties SplashViewModel to one provider kept per component. Each provider get()
 * builds a new SplashViewModel from the UserDataStore, a new SignInWithTokenUseCase and the
 * ProfileNavigator. The use case takes PaymentQueries and a ScopeProvider from the AppComponent,
 * and the navigator comes from the CoreComponent. Every component lookup is null-checked, so a
 * missing dependency fails when the view model is created.
 */
package com.quateza.nrna.splash.di2;

import androidx.lifecycle.ViewModel;

import app.common.scope.ScopeProvider;
import app.payments.api.PaymentQueries;
import app.user.usecase.SignInWithTokenUseCase;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.application.splash.ProfileNavigator;
import com.quateza.nrna.base.data.UserDataStore;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.base.viewmodel.ViewModelFactory;
import com.quateza.nrna.splash.presentation.options.ChooseOptionFragment;
import com.quateza.nrna.splash.presentation.options.ChooseOptionFragmentInjector;
import com.quateza.nrna.splash.presentation.splash.SplashFragment;
import com.quateza.nrna.splash.presentation.splash.SplashFragmentInjector;
import com.quateza.nrna.splash.presentation.splash.SplashViewModel;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class SplashComponentImpl implements SplashComponent {
  private final AppComponent baseComponent;

  private final CoreComponent applicationComponent;

  /**
   * Set on the first splashViewModelSingleton call and then reused, so both fragments of one
   * component share this provider.
   */
  private volatile Provider<SplashViewModel> splashViewModelProvider;

  private SplashComponentImpl(AppComponent baseComponentParam,
      CoreComponent applicationComponentParam) {

    this.baseComponent = baseComponentParam;
    this.applicationComponent = applicationComponentParam;
  }

  public static SplashComponent.ComponentFactory factory() {
    return new Factory();
  }

  @Override
  public void injectSplashFragment(SplashFragment fragment) {
    injectSplashFragmentWithFactory(fragment);
  }

  @Override
  public void injectChooseOptionFragment(ChooseOptionFragment fragment) {
    injectChooseOptionFragmentWithFactory(fragment);
  }

  /**
   * ChooseOptionFragment gets a factory with the same single SplashViewModel entry as
   * SplashFragment, though each call builds its own factory object.
   */
  private ChooseOptionFragment injectChooseOptionFragmentWithFactory(ChooseOptionFragment instance) {
    ChooseOptionFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private SplashFragment injectSplashFragmentWithFactory(SplashFragment instance) {
    SplashFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(providerMap());
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap() {
    // The raw Provider cast stores a Provider<SplashViewModel> under Provider<ViewModel>; the key
    // type requires SplashViewModel to extend ViewModel.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SplashViewModel.class, (Provider) splashViewModelSingleton());
  }

  private PaymentQueries getPaymentQueries() {
    PaymentQueries paymentQueries = baseComponent.paymentComponent();
    // Preconditions.checkNotNull throws NullPointerException with this message if paymentComponent
    // returns null.
    Preconditions.checkNotNull(paymentQueries, "Cannot return null from a non-@Nullable component method");
    return paymentQueries;
  }

  private ScopeProvider getScopeProvider() {
    ScopeProvider scopeProvider = baseComponent.settingsComponent();
    Preconditions.checkNotNull(scopeProvider, "Cannot return null from a non-@Nullable component method");
    return scopeProvider;
  }

  /**
   * Not cached: each call builds a new SignInWithTokenUseCase and re-reads both AppComponent
   * dependencies.
   */
  private SignInWithTokenUseCase repository() {
    return new SignInWithTokenUseCase(getPaymentQueries(), getScopeProvider());
  }

  private UserDataStore getUserDataStore() {
    UserDataStore userDataStore = baseComponent.repository();
    Preconditions.checkNotNull(userDataStore, "Cannot return null from a non-@Nullable component method");
    return userDataStore;
  }

  private ProfileNavigator getProfileNavigator() {
    // The ProfileNavigator is the only dependency taken from the CoreComponent; a null result
    // fails here.
    ProfileNavigator profileNavigator = applicationComponent.getSettingsFeature();
    Preconditions.checkNotNull(profileNavigator, "Cannot return null from a non-@Nullable component method");
    return profileNavigator;
  }

  private SplashViewModel splashViewModel() {
    // Arguments are evaluated left to right, so a null UserDataStore fails before the use case or
    // navigator is looked up.
    return new SplashViewModel(getUserDataStore(), repository(), getProfileNavigator());
  }

  // Created lazily once and reused afterwards.
  private Provider<SplashViewModel> splashViewModelSingleton() {
    if (splashViewModelProvider == null) {
      splashViewModelProvider = new SwitchingProvider<SplashViewModel>(0);
    }
    return splashViewModelProvider;
  }

  private static final class Factory implements SplashComponent.ComponentFactory {
    @Override
    public SplashComponent create(AppComponent appComponent, CoreComponent coreComponent) {
      // A null component throws NullPointerException here, before any fragment can be injected.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(coreComponent);
      return new SplashComponentImpl(appComponent, coreComponent);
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
      // Id 0 is the only one created, by splashViewModelSingleton; any other id throws
      // AssertionError carrying that id.
      switch (switchId) {
        case 0: // com.quateza.nrna.splash.presentation.splash.SplashViewModel
        return (T) SplashComponentImpl.this.splashViewModel();

        default: throw new AssertionError(switchId);
      }
    }
  }
}
