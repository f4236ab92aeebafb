/*
 * Copies the supplied factory reference into a ReviewStatusFragment's factory field, overwriting
 * whatever it held; null is not rejected.
 */
package com.quateza.nrna.membership.presentation.review;

import androidx.lifecycle.ViewModelProvider;

public final class ReviewStatusFragmentInjector {
  public static void injectViewModelFactory(ReviewStatusFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
