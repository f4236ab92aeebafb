/*
 * Wires the three forgot-password screens to one view model type, ForgotPasswordViewModel.
 * FactoryImpl null-checks both parent components and builds the component. Each inject call then
 * gives its fragment a new ViewModelFactory whose one-entry map points at a cached
 * SwitchingProvider. Calling that provider's get builds a fresh ForgotPasswordViewModel from three
 * account use cases and a ForgotPasswordCoordinator. Each use case is made from the AppComponent's
 * sync and settings components, and the coordinator from the CoreComponent's home routes. The
 * fragments reuse the cached provider but each receives a separate factory object.
 */
package com.quateza.nrna.forgot_password.di.component;

import androidx.lifecycle.ViewModel;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.base.viewmodel.ViewModelFactory;
import com.quateza.nrna.forgot_password.coordinator.ForgotPasswordCoordinator;
import com.quateza.nrna.forgot_password.state.ForgotPasswordViewModel;
import com.quateza.nrna.forgot_password.presentation.sendotp.ForgotPasswordSendOtpFragment;
import com.quateza.nrna.forgot_password.presentation.sendotp.ForgotPasswordSendOtpInjector;
import com.quateza.nrna.forgot_password.presentation.set_password.SetPasswordFragment;
import com.quateza.nrna.forgot_password.presentation.set_password.SetPasswordInjector;
import com.quateza.nrna.forgot_password.presentation.verify_otp.ForgotPasswordVerifyOtpFragment;
import com.quateza.nrna.forgot_password.presentation.verify_otp.ForgotPasswordVerifyOtpInjector;

import app.account.usecase.VerifyForgotPasswordOtpUseCase;
import app.account.usecase.ResetPasswordUseCase;
import app.account.usecase.ForgotPasswordUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

public final class ForgotPasswordComponentImpl implements ForgotPasswordComponent {
  private final CoreComponent applicationComponent;

  private final AppComponent baseComponent;

  /**
   * Filled on the first getViewModelProvider call and reused after that; volatile so a provider
   * stored by one thread is visible to others.
   */
  private volatile Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  private ForgotPasswordComponentImpl(AppComponent baseComponentParam, CoreComponent applicationComponentParam) {


    this.baseComponent = baseComponentParam;
    this.applicationComponent = applicationComponentParam;
  }

  /**
   * Runs on every SwitchingProvider.get, so each call builds a new view model along with new use
   * cases and a new coordinator; nothing here is cached.
   */
  private ForgotPasswordViewModel createViewModel() {
    return new ForgotPasswordViewModel(
        createRepository(), createRemoteDataSource(), createLocalDataSource(), createNavigationDependencies());
  }

  /**
   * Each of the three use-case builders asks the AppComponent for its sync and settings
   * components; a null from either makes checkNotNull throw a NullPointerException with the given
   * message.
   */
  private ForgotPasswordUseCase createRepository() {
    return new ForgotPasswordUseCase(
        Preconditions.checkNotNull(baseComponent.syncComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private VerifyForgotPasswordOtpUseCase createRemoteDataSource() {
    return new VerifyForgotPasswordOtpUseCase(
        Preconditions.checkNotNull(baseComponent.syncComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  private ResetPasswordUseCase createLocalDataSource() {
    return new ResetPasswordUseCase(
        Preconditions.checkNotNull(baseComponent.syncComponent(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fails the same way if the CoreComponent returns null home routes.
   */
  private ForgotPasswordCoordinator createNavigationDependencies() {
    return new ForgotPasswordCoordinator(
        Preconditions.checkNotNull(applicationComponent.getHomeRoutes(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void injectSendOtp(ForgotPasswordSendOtpFragment fragment) {
    injectForgotPasswordSendOtpFragment(fragment);
  }

  @Override
  public void injectVerifyOtp(ForgotPasswordVerifyOtpFragment fragment) {
    injectForgotPasswordVerifyOtpFragment(fragment);
  }

  @Override
  public void injectSetPassword(SetPasswordFragment fragment) {
    injectSetPasswordFragment(fragment);
  }

  /**
   * The three injectors differ only in fragment type, and each creates its own ViewModelFactory,
   * so no factory object is shared between screens.
   */
  private ForgotPasswordSendOtpFragment injectForgotPasswordSendOtpFragment(
      ForgotPasswordSendOtpFragment instance) {
    ForgotPasswordSendOtpInjector.injectViewModelFactory(instance, createViewModelFactory());
    return instance;
  }

  private ForgotPasswordVerifyOtpFragment injectForgotPasswordVerifyOtpFragment(
      ForgotPasswordVerifyOtpFragment instance) {
    ForgotPasswordVerifyOtpInjector.injectViewModelFactory(instance, createViewModelFactory());
    return instance;
  }

  private SetPasswordFragment injectSetPasswordFragment(SetPasswordFragment instance) {
    SetPasswordInjector.injectViewModelFactory(instance, createViewModelFactory());
    return instance;
  }

  private ViewModelFactory createViewModelFactory() {
    return new ViewModelFactory(createViewModelMap());
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
    // The raw cast is needed because Provider<ForgotPasswordViewModel> is not a Provider<ViewModel> under
    // Java's invariant generics. The map has exactly one key, so this factory knows only
    // ForgotPasswordViewModel.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ForgotPasswordViewModel.class, (Provider) getViewModelProvider());
  }

  /**
   * Reads the volatile field once into a local, creates a SwitchingProvider with id 0 when it is
   * null, and stores it; callers racing on the first call may each create one, but every such
   * provider builds view models the same way.
   */
  private Provider<ForgotPasswordViewModel> getViewModelProvider() {
    Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider = this.forgotPasswordViewModelProvider;
    if (forgotPasswordViewModelProvider == null) {
      forgotPasswordViewModelProvider =  new SwitchingProvider<ForgotPasswordViewModel>(0
          );
      this.forgotPasswordViewModelProvider = forgotPasswordViewModelProvider ;
    }
    return forgotPasswordViewModelProvider;
  }

  public static ForgotPasswordComponent.Factory factory() {
    return new FactoryImpl();
  }
  private static final class FactoryImpl implements ForgotPasswordComponent.Factory {
    @Override
    public ForgotPasswordComponent create(AppComponent baseComponent,
        CoreComponent applicationComponent) {
      // Rejects a null parent up front, before any component method is called on it.
      Preconditions.checkNotNull(baseComponent);
      Preconditions.checkNotNull(applicationComponent);
      return new ForgotPasswordComponentImpl(baseComponent, applicationComponent);
    }
  }

  /**
   * Maps an integer id to a creation method; as an inner class, it calls back into the enclosing
   * component's createViewModel.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.quateza.nrna.forgot_password.state.ForgotPasswordViewModel
        return (T) ForgotPasswordComponentImpl.this.createViewModel();

        // Only id 0 is ever passed in this class, so any other id signals an internal error.
        default: throw new AssertionError(id);
      }
    }
  }
}
