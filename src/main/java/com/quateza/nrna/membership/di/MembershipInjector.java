/*
 * Declares what the membership injector offers: one inject method per membership fragment, each
 * filling that fragment's dependencies. It also declares a ComponentFactory that builds an
 * injector from an AppComponent and a CoreComponent. MembershipComponent implements the interface,
 * and its nested Factory implements ComponentFactory.
 */
package com.quateza.nrna.membership.di;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.membership.presentation.confirmation.ConfirmationFragment;
import com.quateza.nrna.membership.presentation.makepayment.MakePaymentFragment;
import com.quateza.nrna.membership.presentation.personal.PersonalInfoFragment;
import com.quateza.nrna.membership.presentation.review.ReviewStatusFragment;
import com.quateza.nrna.membership.presentation.selfie.UploadSelfieFragment;
import com.quateza.nrna.membership.presentation.uploaddoc.UploadDocFragment;
import com.quateza.nrna.membership.presentation.web_page_payment.WebPagePaymentFragment;

public interface MembershipInjector {

  void injectConfirmationFragment(ConfirmationFragment Fragment);

  void injectReviewStatusFragment(ReviewStatusFragment Fragment);

  void injectUploadSelfieFragment(UploadSelfieFragment Fragment);

  void injectPersonalInfoFragment(PersonalInfoFragment Fragment);

  void injectUploadDocFragment(UploadDocFragment Fragment);

  void injectWebPagePaymentFragment(WebPagePaymentFragment Fragment);

  void injectMakePaymentFragment(MakePaymentFragment Fragment);

  /**
   * Implemented by MembershipComponent.Factory, which throws NullPointerException for either null
   * argument before building the injector.
   */
  interface ComponentFactory {
    MembershipInjector create(AppComponent baseComponent, CoreComponent applicationComponent);
  }
}
