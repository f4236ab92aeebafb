/*
 * Declares how a DashboardFragment gets injected, with the nested Builder taking an AppComponent
 * and a CoreComponent as the two parents the component is built from.
 */
package com.quateza.nrna.dashboard.di;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.dashboard.presentation.DashboardFragment;

public interface DashboardComponent{

  void inject(DashboardFragment fragment);

  interface Builder {
    DashboardComponent build(AppComponent dependencies, CoreComponent applicationComponent);
  }
}
