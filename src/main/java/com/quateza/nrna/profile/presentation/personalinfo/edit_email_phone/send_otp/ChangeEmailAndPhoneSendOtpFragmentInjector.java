/*
 * Writes the given ViewModelProvider.Factory directly into a ChangeEmailAndPhoneSendOtpFragment's
 * viewModelFactory field, overwriting any earlier value; neither argument is checked for null.
 */
package com.quateza.nrna.profile.presentation.personalinfo.edit_email_phone.send_otp;

import androidx.lifecycle.ViewModelProvider;

/**
 * Field injection boilerplate code
 */
public final class ChangeEmailAndPhoneSendOtpFragmentInjector {
  public static void injectViewModelFactory(ChangeEmailAndPhoneSendOtpFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
