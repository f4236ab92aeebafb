/*
 * Writes the given ViewModelProvider.Factory directly into a
 * ChangeEmailAndPhoneVerifyOtpFragment's viewModelFactory field, overwriting any earlier value;
 * neither argument is checked for null.
 */
package com.quateza.nrna.profile.presentation.personalinfo.edit_email_phone.verify_otp;

import androidx.lifecycle.ViewModelProvider;

/**
 * Field injection boilerplate code
 */
public final class ChangeEmailAndPhoneVerifyOtpFragmentInjector {
  public static void injectViewModelFactory(ChangeEmailAndPhoneVerifyOtpFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
