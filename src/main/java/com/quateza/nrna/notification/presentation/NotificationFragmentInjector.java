/*
 * Stores the supplied factory in a NotificationFragment's factory field, overwriting any previous
 * one; null is accepted unchanged.
 */
package com.quateza.nrna.notification.presentation;

import androidx.lifecycle.ViewModelProvider;

public final class NotificationFragmentInjector {
  public static void injectViewModelFactory(NotificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
