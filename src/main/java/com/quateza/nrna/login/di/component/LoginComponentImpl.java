package com.quateza.nrna.login.di.component;

import androidx.lifecycle.ViewModel;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.base.viewmodel.ViewModelFactory;
import com.quateza.nrna.login.presentation.LoginFragment;
import com.quateza.nrna.login.presentation.LoginFragmentInjector;
import com.quateza.nrna.login.presentation.LoginViewModel;

import app.otp.usecase.RetryOtp;
import app.user.usecase.SignInUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

/**
 * Gives the login fragment a ViewModelFactory whose single map entry creates LoginViewModel.
 * FactoryImpl null-checks both parent components before constructing the component. Each
 * injectLogin call makes a new factory but reuses the cached SwitchingProvider. That provider's
 * get builds a new LoginViewModel from the AppComponent's repository, a SignInUseCase, the
 * CoreComponent's account feature and a RetryOtp. Each parent lookup is null-checked when the view
 * model is built, not when the component is created.
 */
public final class LoginComponentImpl implements LoginComponent {
  private final CoreComponent applicationComponent;

  private final AppComponent baseComponent;

  /**
   * Cached provider; volatile so a value written by one thread is seen by others once stored.
   */
  private volatile Provider<LoginViewModel> loginViewModelProvider;

  private LoginComponentImpl(AppComponent baseComponentParam,
      CoreComponent applicationComponentParam) {


    this.baseComponent = baseComponentParam;
    this.applicationComponent = applicationComponentParam;
  }

  /**
   * Runs on each provider get, so every call yields a new view model and new use cases; a null
   * from any parent method throws a NullPointerException with the message shown.
   */
  private LoginViewModel createViewModel() {
    return new LoginViewModel(
        Preconditions.checkNotNull(baseComponent.repository(), "Cannot return null from a non-@Nullable component method"), createLocalSource(), Preconditions.checkNotNull(applicationComponent.getAccountFeature(), "Cannot return null from a non-@Nullable component method"), createRemoteSource());
  }

  private SignInUseCase createLocalSource() {
    return new SignInUseCase(
        Preconditions.checkNotNull(baseComponent.paymentComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * RetryOtp uses the feature component, while SignInUseCase uses the payment component; both
   * share the settings component.
   */
  private RetryOtp createRemoteSource() {
    return new RetryOtp(
        Preconditions.checkNotNull(baseComponent.featureComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void injectLogin(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
    return instance;
  }

  private ViewModelFactory createViewModelFactory() {
    return new ViewModelFactory(createViewModelMap());
  }

  /**
   * A new one-entry map is built per injection, and since Collections.singletonMap is immutable,
   * the factory cannot add view model types to it.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
    // The raw cast bridges Provider<LoginViewModel> to Provider<ViewModel>, which invariant generics would
    // otherwise reject.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LoginViewModel.class, (Provider) getViewModelProvider());
  }

  /**
   * Lazily creates the id-0 provider on the first call; concurrent first calls may each make one,
   * and these behave alike.
   */
  private Provider<LoginViewModel> getViewModelProvider() {
    Provider<LoginViewModel> loginViewModelProvider = this.loginViewModelProvider;
    if (loginViewModelProvider == null) {
      loginViewModelProvider =  new SwitchingProvider<LoginViewModel>(0
          );
      this.loginViewModelProvider = loginViewModelProvider ;
    }
    return loginViewModelProvider;
  }

  public static LoginComponent.Factory factory() {
    return new FactoryImpl();
  }
  private static final class FactoryImpl implements LoginComponent.Factory {
    @Override
    public LoginComponent create(AppComponent baseComponent, CoreComponent applicationComponent) {
      // A null parent fails here, at create time, rather than later during injection.
      Preconditions.checkNotNull(baseComponent);
      Preconditions.checkNotNull(applicationComponent);
      return new LoginComponentImpl(baseComponent, applicationComponent);
    }
  }

  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Only id 0 is passed in by this component, so the default branch is not reached from here.
      switch (id) {
        case 0: // com.quateza.nrna.login.presentation.LoginViewModel
        return (T) LoginComponentImpl.this.createViewModel();

        default: throw new AssertionError(id);
      }
    }
  }
}
