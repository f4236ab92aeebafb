/*
 * Wires the notification screen's dependencies by hand. inject gives a NotificationFragment a
 * ViewModelFactory whose map has a single entry, NotificationViewModel. That entry's provider
 * builds a fresh view model from a GetPaymentTypes, made of two AppComponent parts, and from a
 * navigator taken from CoreComponent. The parent components are supplied through the Factory
 * returned by builder. Their parts are fetched each time a view model is created, not when the
 * component is built.
 */
package com.quateza.nrna.notification.di.component;

import androidx.lifecycle.ViewModel;

import app.common.scope.ScopeProvider;
import app.paging.api.PagedSource;
import app.payment.usecase.GetPaymentTypes;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.application.selfie.SplashNavigator;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.base.viewmodel.ViewModelFactory;
import com.quateza.nrna.notification.presentation.NotificationFragment;
import com.quateza.nrna.notification.presentation.NotificationFragmentInjector;
import com.quateza.nrna.notification.presentation.NotificationViewModel;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class NotificationComponentImpl implements NotificationComponent {
    private final CoreComponent applicationComponent;

    private final AppComponent baseComponent;

    /**
     * Created on first use and then reused; volatile, so a provider written by one thread is
     * visible to the others.
     */
    private volatile Provider<NotificationViewModel> cachedViewModelProvider;

    private NotificationComponentImpl(AppComponent baseComponent, CoreComponent applicationComponent) {
        this.baseComponent = baseComponent;
        this.applicationComponent = applicationComponent;
    }

    public static NotificationComponent.Factory builder() {
        return new NotificationComponentBuilder();
    }

    private GetPaymentTypes createDataSource() {
        PagedSource source =  baseComponent.networkComponent();
        // Throws a NullPointerException with this message if the AppComponent returns null.
        Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable component method");
        PagedSource networkComponent = (PagedSource) source;
        ScopeProvider scopeProvider = baseComponent.settingsComponent();
        Preconditions.checkNotNull(scopeProvider, "Cannot return null from a non-@Nullable component method");
        ScopeProvider settingsComponent = (ScopeProvider) scopeProvider;
        return new GetPaymentTypes(networkComponent, settingsComponent);
    }

    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
        // A new ViewModelFactory, and with it a new map, is built for every fragment injected.
        NotificationFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
        return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        // The raw Provider cast lets a Provider<NotificationViewModel> serve as a
        // Provider<ViewModel>. The singleton map cannot be changed afterwards.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(NotificationViewModel.class, (Provider)getViewModelProvider());
    }

    private NotificationViewModel createViewModel() {
        // Runs once per view model, so each NotificationViewModel gets its own GetPaymentTypes.
        GetPaymentTypes createDataSource = createDataSource();
        SplashNavigator navigator =  applicationComponent.getCardFeature();
        Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
        SplashNavigator cardController = (SplashNavigator) navigator;
        return new NotificationViewModel(createDataSource, cardController);
    }

    private Provider<NotificationViewModel> getViewModelProvider() {
        Provider<NotificationViewModel> cachedViewModelProvider = this.cachedViewModelProvider;
        // This check is not synchronized, so two racing threads may each create a provider. The
        // two are equivalent, since each holds only id 0 and builds a new view model on every get.
        if (cachedViewModelProvider == null) {
            cachedViewModelProvider = new SwitchingProvider<NotificationViewModel>(0);
            this.cachedViewModelProvider = cachedViewModelProvider;
        }
        return cachedViewModelProvider;
    }

    private ViewModelFactory createViewModelFactory() {
        ViewModelFactory viewModelFactory = new ViewModelFactory(createViewModelMap());
        return viewModelFactory;
    }

    @Override
    public void inject(NotificationFragment notificationFragment) {
        injectNotificationFragment(notificationFragment);
    }

    /**
     * Chooses what to build by componentId. get does no caching, so each call returns a new
     * NotificationViewModel.
     */
    private final class SwitchingProvider<T> implements Provider<T> {
        SwitchingProvider(int id) {
            this.componentId = id;
        }

        @Override
        public T get() {
            // Only the view model provider (id 0) exists in this component.
            if (componentId != 0) {
                throw new AssertionError(componentId);
            }
            return (T) NotificationComponentImpl.this.createViewModel();
        }

        private final int componentId;
    }

    private static final class NotificationComponentBuilder implements NotificationComponent.Factory {
        @Override
        public NotificationComponent build(AppComponent baseComponent, CoreComponent applicationComponent) {
            // Both parent components are required; a null argument throws a NullPointerException
            // before the component is constructed.
            Preconditions.checkNotNull(baseComponent);
            Preconditions.checkNotNull(applicationComponent);
            NotificationComponentImpl cardFeatureComponentImpl = new NotificationComponentImpl(baseComponent, applicationComponent);
            return cardFeatureComponentImpl;
        }
    }
}
