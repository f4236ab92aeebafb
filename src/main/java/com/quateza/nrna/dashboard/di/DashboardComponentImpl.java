/*
 * Builds the dashboard's dependencies from two parent components and fills a DashboardFragment's
 * view-model factory. inject hands the fragment to injectFragment, which wraps a one-entry map
 * from DashboardViewModel.class to a provider in a new ViewModelFactory. That provider's get calls
 * createViewModel, which assembles two flag use cases from baseComponent and a NavigationRouter
 * from applicationComponent. Only the provider object is cached; every get call builds a fresh
 * view model and fresh use cases.
 */
package com.quateza.nrna.dashboard.di;

import androidx.lifecycle.ViewModel;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.application.home.NavigationRouter;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.base.viewmodel.ViewModelFactory;
import com.quateza.nrna.dashboard.presentation.DashboardFragment;
import com.quateza.nrna.dashboard.presentation.DashboardFragmentInjector;
import com.quateza.nrna.dashboard.presentation.DashboardViewModel;

import app.common.scope.ScopeProvider;
import app.payments.api.PaymentCommands;
import app.user.usecase.LoadLocalFlagUseCase;
import app.user.usecase.LoadRemoteVerifiedFlagUseCase;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DashboardComponentImpl implements DashboardComponent {
  private final CoreComponent applicationComponent;

  private final AppComponent baseComponent;

  /**
   * Null until getViewModelProvider first runs, then holds the single SwitchingProvider for
   * DashboardViewModel.
   */
  private volatile Provider<DashboardViewModel> viewModelProvider;

  private DashboardComponentImpl(AppComponent baseComponent, CoreComponent applicationComponent) {
    this.baseComponent = baseComponent;
    this.applicationComponent = applicationComponent;
  }

  private DashboardViewModel createViewModel() {
    LoadRemoteVerifiedFlagUseCase remote = createRemoteDataSource();
    LoadLocalFlagUseCase local = createLocalDataSource();
    NavigationRouter castOutput = applicationComponent.getNavigationRouter();
    // A null router stops here with an exception instead of being passed into the view model.
    Preconditions.checkNotNull(castOutput, "Cannot return null from a non-@Nullable component method");
    NavigationRouter navigationRouter = castOutput;
    return new DashboardViewModel(remote, local, navigationRouter);
  }

  // The provider is created lazily on first use and then reused.
  private Provider<DashboardViewModel> getViewModelProvider() {
    Object localInstance = this.viewModelProvider;
    if (localInstance == null) {
      // Id 0 is the only case SwitchingProvider.get handles, and it maps to createViewModel.
      localInstance = new SwitchingProvider<DashboardViewModel>(0);
      this.viewModelProvider = (Provider<DashboardViewModel>)localInstance;
    }
    return (Provider<DashboardViewModel>)localInstance;
  }

  public static DashboardComponent.Builder builder() {
    return new BuilderImpl();
  }

  /**
   * Both use cases take the same PaymentCommands and ScopeProvider pair, fetched again from
   * baseComponent on each call; a null from either getter halts construction.
   */
  private LoadLocalFlagUseCase createLocalDataSource() {
    PaymentCommands castArgument = baseComponent.uiComponent();
    Preconditions.checkNotNull(castArgument, "Cannot return null from a non-@Nullable component method");
    PaymentCommands paymentCommands = castArgument;
    ScopeProvider castArgument_1 = baseComponent.settingsComponent();
    Preconditions.checkNotNull(castArgument_1, "Cannot return null from a non-@Nullable component method");
    ScopeProvider scopeProvider = castArgument_1;
    return new LoadLocalFlagUseCase(paymentCommands, scopeProvider);
  }

  /**
   * Same inputs as createLocalDataSource, but builds the remote verified-flag use case.
   */
  private LoadRemoteVerifiedFlagUseCase createRemoteDataSource() {
    PaymentCommands castArgument = baseComponent.uiComponent();
    Preconditions.checkNotNull(castArgument, "Cannot return null from a non-@Nullable component method");
    PaymentCommands paymentCommands = castArgument;
    ScopeProvider castArgument_1 = baseComponent.settingsComponent();
    Preconditions.checkNotNull(castArgument_1, "Cannot return null from a non-@Nullable component method");
    ScopeProvider scopeProvider = castArgument_1;
    return new LoadRemoteVerifiedFlagUseCase(paymentCommands, scopeProvider);
  }

  private DashboardFragment injectFragment(DashboardFragment instance) {
    // Each injection makes a new ViewModelFactory, yet all of them share the one cached provider.
    DashboardFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
    // The double raw cast lets a Provider<DashboardViewModel> sit in a map typed
    // Provider<ViewModel>; the map is immutable and has exactly this one key.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(DashboardViewModel.class, (Provider) (Provider) getViewModelProvider());
  }

  private ViewModelFactory createViewModelFactory() {
    return new ViewModelFactory(createViewModelMap());
  }

  @Override
  public void inject(DashboardFragment fragment) {
    injectFragment(fragment);
  }

  private static final class BuilderImpl implements DashboardComponent.Builder {
    @Override
    public DashboardComponent build(AppComponent baseComponent, CoreComponent applicationComponent
        ) {
      // Both parents are required, so a null fails at build time rather than later inside
      // createViewModel.
      Preconditions.checkNotNull(baseComponent);
      Preconditions.checkNotNull(applicationComponent);
      return new DashboardComponentImpl(baseComponent, applicationComponent);
    }
  }

  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Any id other than 0 throws AssertionError carrying the id.
      switch (id) {
        case 0:  {
        return (T) createViewModel();
        }
        default: {
        throw new AssertionError(id);
        }
      }
    }

    SwitchingProvider(int id) {
      this.id = id;
    }
  }
}
