/*
 * Declares injection into WebPageFragment and a Factory that builds the component from an
 * AppComponent and a CoreComponent.
 */
package com.quateza.nrna.web_page.di.component;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.web_page.presentation.WebPageFragment;

public interface WebPageComponent {

  void inject(WebPageFragment webPageFragment);

  interface Factory {

    WebPageComponent create(AppComponent appComponent, CoreComponent coreComponent);
  }
}
