/*
 * Supplies a WebPageFragment with a view-model factory built from the core component's navigator.
 * FactoryImpl.create rejects a null component and builds this component, which keeps only the
 * CoreComponent. inject builds a new ViewModelFactory whose map has one entry, WebPageViewModel,
 * served by a cached SwitchingProvider. Each get on that provider asks the core component for its
 * profile routes navigator and builds a new WebPageViewModel.
 */
package com.quateza.nrna.web_page.di.component;

import androidx.lifecycle.ViewModel;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.application.webpage.WelcomeNavigator;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.base.viewmodel.ViewModelFactory;
import com.quateza.nrna.web_page.WebPageViewModel;
import com.quateza.nrna.web_page.presentation.WebPageFragment;
import com.quateza.nrna.web_page.presentation.WebPageFragmentInjector;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerWebPageComponent implements WebPageComponent {

  private final CoreComponent appComponent;

  private volatile Provider<WebPageViewModel> webPageProvider;

  private DaggerWebPageComponent(
      AppComponent appComponentParam,
      CoreComponent appComponentParam2) {

    this.appComponent = appComponentParam2;
  }

  public static WebPageComponent.Factory builder() {
    return new FactoryImpl();
  }

  private WebPageFragment injectWebPageFragment(WebPageFragment instance) {
    // Each injection gets a new factory, but all of them share the one cached provider.
    WebPageFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
    return instance;
  }

  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> createProviderMap() {
    // The raw cast lets a map of WebPageViewModel providers pass as a map of ViewModel providers.
    return (Map) Collections.<Class<? extends ViewModel>, Provider<WebPageViewModel>>singletonMap(WebPageViewModel.class, getWebPageViewModelProvider());
  }

  private ViewModelFactory createViewModelFactory() {
    return new ViewModelFactory(createProviderMap());
  }

  private WebPageViewModel getWebPageViewModel() {
    WelcomeNavigator navigator = appComponent.getProfileRoutes();
    // Fails at once, with this message, if the core component returns a null navigator.
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
    return new WebPageViewModel(navigator);
  }

  @SuppressWarnings("unchecked")
  private Provider<WebPageViewModel> getWebPageViewModelProvider() {
    // Reads the volatile field once into a local, creates the provider on first use and stores it
    // for later calls.
    Object localInstance = webPageProvider;
    if (localInstance == null) {
      // Id 0 selects the WebPageViewModel branch in SwitchingProvider.get.
      localInstance = new SwitchingProvider<WebPageViewModel>(0);
      this.webPageProvider = (Provider<WebPageViewModel>) localInstance;
    }
    return (Provider<WebPageViewModel>) localInstance;
  }

  @Override
  public void inject(WebPageFragment webPageFragment) {
    injectWebPageFragment(webPageFragment);
  }

  private static final class FactoryImpl implements WebPageComponent.Factory {
    @Override
    public WebPageComponent create(AppComponent appComponent,
        CoreComponent coreComponent) {

      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(coreComponent);
      return new DaggerWebPageComponent(appComponent, coreComponent);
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
      // The id chooses which object to build; any id other than 0 raises AssertionError carrying
      // that id.
      switch (id) {
        case 0: // com.quateza.nrna.web_page.WebPageViewModel 
        return (T) getWebPageViewModel();

        default: throw new AssertionError(id);
      }
    }
  }
}
