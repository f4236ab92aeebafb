/*
 * Builds ChangePasswordViewModel instances from two parent components and injects a
 * ViewModelFactory into ChangePasswordFragment. builder().create checks both parents and
 * constructs the component. inject then creates a ViewModelFactory whose map has one entry, from
 * ChangePasswordViewModel.class to a cached provider. Each get on that provider calls
 * createViewModel, which assembles a ChangePasswordCoordinator from applicationComponent and a
 * ChangePasswordUseCase and UserDataStore from baseComponent, failing with NullPointerException if
 * any parent method returns null.
 */
package com.quateza.nrna.change_password.di.component;

import androidx.lifecycle.ViewModel;

import app.common.scope.ScopeProvider;
import app.orders.api.ReceiptSource;
import app.account.usecase.ChangePasswordUseCase;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.application.feature.FeatureModule;
import com.quateza.nrna.base.data.UserDataStore;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.base.viewmodel.ViewModelFactory;
import com.quateza.nrna.change_password.contract.ChangePasswordCoordinator;
import com.quateza.nrna.change_password.presentation.ChangePasswordFragment;
import com.quateza.nrna.change_password.presentation.ChangePasswordInjector;
import com.quateza.nrna.change_password.presentation.ChangePasswordViewModel;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

public final class DaggerChangePasswordComponent implements ChangePasswordComponent{

    private final AppComponent baseComponent;

    private final CoreComponent applicationComponent;

    /**
     * Created lazily by getViewModelProvider and reused by every factory this component makes; the
     * provider holds no instance, so each get builds a new view model.
     */
    private volatile Provider<ChangePasswordViewModel> viewModelFactoryProvider;

    private DaggerChangePasswordComponent(AppComponent baseComponent,
                                          CoreComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        this.baseComponent = baseComponent;
    }


    @Override
    public void inject(ChangePasswordFragment changePasswordFragment) {
        injectFragment(changePasswordFragment);
    }

    /**
     * Method responsible for providing the factory of
     * {@link ChangePasswordComponent}.
     *
     * @return {@link Factory}
     */
    public static Factory builder() {
        return new Builder();
    }

    private static final class Builder implements ChangePasswordComponent.Factory {
        @Override
        public ChangePasswordComponent create(AppComponent baseComponent,
                                              CoreComponent applicationComponent) {
            // Either null argument throws a NullPointerException here, before any component is
            // built.
            Preconditions.checkNotNull(baseComponent);
            Preconditions.checkNotNull(applicationComponent);
            return new DaggerChangePasswordComponent(baseComponent, applicationComponent);
        }
    }

    private final class ProviderFactory<T> implements Provider<T> {

        private final int id;

        ProviderFactory(int id) {
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Id 0 is the only case and the only id getViewModelProvider passes; any other id
            // throws AssertionError.
            switch (id) {
                case 0:
                    return (T) DaggerChangePasswordComponent.this.createViewModel();
                default:
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Dependencies are fetched on every call, so each view model gets a new coordinator and use
     * case, while the data store is whatever baseComponent.repository() returns.
     */
    private ChangePasswordViewModel createViewModel() {
        ChangePasswordCoordinator coordinator = createModule();
        ChangePasswordUseCase useCase = createUseCase();
        UserDataStore dataStore = baseComponent.repository();
        Preconditions.checkNotNull(dataStore, "Cannot return null from a non-@Nullable component method");
        return new ChangePasswordViewModel(coordinator, useCase, dataStore);
    }

    /**
     * Reads the field once into a local, creates a ProviderFactory with id 0 only when it is still
     * null, and stores it for later calls.
     */
    private Provider<ChangePasswordViewModel> getViewModelProvider() {
        Provider<ChangePasswordViewModel> vmf = viewModelFactoryProvider;
        if (vmf == null) {
            vmf = new ProviderFactory<>(0);
            viewModelFactoryProvider = vmf;
        }
        return vmf;
    }

    private ChangePasswordFragment injectFragment(ChangePasswordFragment instance) {
        // A new ViewModelFactory and map are built on each inject call; only the provider inside
        // them is shared, and ChangePasswordInjector hands the factory to the fragment.
        ChangePasswordInjector.injectViewModelFactory(instance, createViewModelFactory());
        return instance;
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        // The raw Provider cast lets the typed provider fill a map whose values are
        // Provider<ViewModel>; the map is immutable with exactly one entry.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ChangePasswordViewModel.class,
                (Provider) getViewModelProvider());
    }

    private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
    }

    /**
     * Checks sessionComponent before settingsComponent, so when both return null the error comes
     * from the first.
     */
    private ChangePasswordUseCase createUseCase() {
        ReceiptSource receiptSource = baseComponent.sessionComponent();
        Preconditions.checkNotNull(receiptSource, "Cannot return null from a non-@Nullable component method");
        ScopeProvider scopeProvider = baseComponent.settingsComponent();
        Preconditions.checkNotNull(scopeProvider, "Cannot return null from a non-@Nullable component method");
        return new ChangePasswordUseCase(receiptSource, scopeProvider);
    }

    /**
     * getTransferFeature supplies the FeatureModule passed to the coordinator; a null result stops
     * construction with NullPointerException.
     */
    private ChangePasswordCoordinator createModule() {
        FeatureModule navigator = applicationComponent.getTransferFeature();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        return new ChangePasswordCoordinator(navigator);
    }
}
