/*
 * Declares the login screen's injector, with a nested Factory that builds it from an AppComponent
 * and a CoreComponent.
 */
package com.quateza.nrna.login.di.component;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.login.presentation.LoginFragment;

public interface LoginComponent {
  void injectLogin(LoginFragment fragment);

  interface Factory {
    LoginComponent create(AppComponent baseComponent, CoreComponent coreComponent);
  }
}
