/*
 * Looks up the views of an already inflated payment details card and keeps eleven of its text
 * views for callers to fill. bind walks thirty-seven child IDs in a fixed order and stops at the
 * first absent one, throwing an exception that names it. Only when every view is present does it
 * build the binding. The divider, the guidelines and the title labels must exist but are not kept.
 * getRoot returns the same card that was passed to bind.
 */
package com.quateza.nrna.membership.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.quateza.nrna.membership.R;

public final class PaymentDetailsBinding implements ViewBinding {
  /**
   * Holds the view found under tvAddress. Like the other public fields it is final and set once,
   * so a binding refers only to the views of the one card it was built from.
   */
  public final AppCompatTextView address;

  public final AppCompatTextView country;

  /**
   * Comes from the tvDob ID, not tvDOB. Both IDs are looked up and both must exist, but only tvDob
   * is kept here.
   */
  public final AppCompatTextView dob;

  public final AppCompatTextView email;

  public final AppCompatTextView firstName;

  public final AppCompatTextView gender;

  public final AppCompatTextView lastName;

  /**
   * Comes from tvPhone. tvMobileNumber is a separate ID that bind requires but does not keep.
   */
  public final AppCompatTextView phone;

  public final AppCompatTextView profession;

  /**
   * Taken from the ID spelled tvcityState, and state below from tvstate. A layout that spelled
   * either one as tvCityState or tvState would make bind throw.
   */
  public final AppCompatTextView cityState;

  public final AppCompatTextView state;

  /**
   * The card passed to bind. getRoot returns it, and it is set whenever construction succeeds.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Takes the root plus every view bind found, in lookup order, but assigns only the root and the
   * eleven text views to fields. Adding a field therefore means keeping its argument position in
   * step with the call in bind.
   */
  private PaymentDetailsBinding(MaterialCardView rootView, View dividerPaymentDetails,
      Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineTop, AppCompatTextView address, AppCompatTextView tvBankAccount,
      AppCompatTextView country, AppCompatTextView tvDOB, AppCompatTextView dob,
      AppCompatTextView email, AppCompatTextView firstName, AppCompatTextView gender,
      AppCompatTextView lastName, AppCompatTextView tvMobileNumber, AppCompatTextView tvPayment,
      AppCompatTextView phone, AppCompatTextView tvPhoto, AppCompatTextView profession,
      AppCompatTextView tvTitleAccountNumber, AppCompatTextView tvTitleAddress,
      AppCompatTextView tvTitleAmountPaid, AppCompatTextView tvTitleBank,
      AppCompatTextView tvTitleBeneficiary, AppCompatTextView tvTitleBeneficiaryDetails,
      AppCompatTextView tvTitleBeneficiaryReceives, AppCompatTextView tvTitleExchangeRate,
      AppCompatTextView tvTitleFees, AppCompatTextView tvTitleMobileNumber,
      AppCompatTextView tvTitleNoku, AppCompatTextView tvTitlePayment,
      AppCompatTextView tvTitlePaymentDetails, AppCompatTextView tvTitleSendAmount,
      AppCompatTextView tvTitleServiceMode, AppCompatTextView tvTitleState,
      AppCompatTextView cityState, AppCompatTextView state) {
    this.rootView = rootView;
    this.address = address;
    this.country = country;
    this.dob = dob;
    this.email = email;
    this.firstName = firstName;
    this.gender = gender;
    this.lastName = lastName;
    this.phone = phone;
    this.profession = profession;
    this.cityState = cityState;
    this.state = state;
  }

  /**
   * rootView must already hold the inflated card. findViewById searches the root and its
   * descendants, so each required view may sit at any depth. Every call repeats all thirty-seven
   * lookups.
   */
  public static PaymentDetailsBinding bind(View rootView) {
    // id always holds the ID being looked up at that moment. When a null check fails and control
    // falls out of the labelled block, the throw below therefore reports exactly the first missing
    // view.
    int id;
    missingId: {
      id = R.id.dividerPaymentDetails;
      // The divider is read as a plain View, so any widget type with this ID passes. The typed
      // lookups below rely on their assignment type, so a view of the wrong class would surface as
      // a ClassCastException rather than as the missing-view message.
      View dividerPaymentDetails = rootView.findViewById(R.id.dividerPaymentDetails);
      if (dividerPaymentDetails != null) {
        // The four guidelines must be present for the binding to succeed, even though nothing here
        // keeps them.
        id = R.id.guidelineBottom;
        Guideline guidelineBottom = rootView.findViewById(R.id.guidelineBottom);
        if (guidelineBottom != null) {
          id = R.id.guidelineLeft;
          Guideline guidelineLeft = rootView.findViewById(R.id.guidelineLeft);
          if (guidelineLeft != null) {
            id = R.id.guidelineRight;
            Guideline guidelineRight = rootView.findViewById(R.id.guidelineRight);
            if (guidelineRight != null) {
              id = R.id.guidelineTop;
              Guideline guidelineTop = rootView.findViewById(R.id.guidelineTop);
              if (guidelineTop != null) {
                // Every remaining lookup is a text view, and their order is the order in which a
                // missing view is reported. For example, if both tvEmail and tvPhone were absent,
                // the message would name tvEmail.
                id = R.id.tvAddress;
                AppCompatTextView address = rootView.findViewById(R.id.tvAddress);
                if (address != null) {
                  id = R.id.tvBankAccount;
                  AppCompatTextView tvBankAccount = rootView.findViewById(R.id.tvBankAccount);
                  if (tvBankAccount != null) {
                    id = R.id.tvCountry;
                    AppCompatTextView country = rootView.findViewById(R.id.tvCountry);
                    if (country != null) {
                      // tvDOB and tvDob are different IDs that differ only in case. Both must be
                      // present; the first is only checked, and the second becomes the dob field.
                      id = R.id.tvDOB;
                      AppCompatTextView tvDOB = rootView.findViewById(R.id.tvDOB);
                      if (tvDOB != null) {
                        id = R.id.tvDob;
                        AppCompatTextView dob = rootView.findViewById(R.id.tvDob);
                        if (dob != null) {
                          id = R.id.tvEmail;
                          AppCompatTextView email = rootView.findViewById(R.id.tvEmail);
                          if (email != null) {
                            id = R.id.tvFirstName;
                            AppCompatTextView firstName = rootView.findViewById(R.id.tvFirstName);
                            if (firstName != null) {
                              id = R.id.tvGender;
                              AppCompatTextView gender = rootView.findViewById(R.id.tvGender);
                              if (gender != null) {
                                id = R.id.tvLastName;
                                AppCompatTextView lastName = rootView.findViewById(R.id.tvLastName);
                                if (lastName != null) {
                                  // Like tvBankAccount above, tvMobileNumber, tvPayment and
                                  // tvPhoto only have to exist, and the binding keeps none of
                                  // them.
                                  id = R.id.tvMobileNumber;
                                  AppCompatTextView tvMobileNumber = rootView.findViewById(R.id.tvMobileNumber);
                                  if (tvMobileNumber != null) {
                                    id = R.id.tvPayment;
                                    AppCompatTextView tvPayment = rootView.findViewById(R.id.tvPayment);
                                    if (tvPayment != null) {
                                      id = R.id.tvPhone;
                                      AppCompatTextView phone = rootView.findViewById(R.id.tvPhone);
                                      if (phone != null) {
                                        id = R.id.tvPhoto;
                                        AppCompatTextView tvPhoto = rootView.findViewById(R.id.tvPhoto);
                                        if (tvPhoto != null) {
                                          id = R.id.tvProfession;
                                          AppCompatTextView profession = rootView.findViewById(R.id.tvProfession);
                                          if (profession != null) {
                                            // Sixteen title labels follow, from
                                            // tvTitleAccountNumber to tvTitleState. Each is
                                            // required and none is kept, so removing any of them
                                            // from the layout makes bind throw even though this
                                            // binding exposes none of them.
                                            id = R.id.tvTitleAccountNumber;
                                            AppCompatTextView tvTitleAccountNumber = rootView.findViewById(R.id.tvTitleAccountNumber);
                                            if (tvTitleAccountNumber != null) {
                                              id = R.id.tvTitleAddress;
                                              AppCompatTextView tvTitleAddress = rootView.findViewById(R.id.tvTitleAddress);
                                              if (tvTitleAddress != null) {
                                                id = R.id.tvTitleAmountPaid;
                                                AppCompatTextView tvTitleAmountPaid = rootView.findViewById(R.id.tvTitleAmountPaid);
                                                if (tvTitleAmountPaid != null) {
                                                  id = R.id.tvTitleBank;
                                                  AppCompatTextView tvTitleBank = rootView.findViewById(R.id.tvTitleBank);
                                                  if (tvTitleBank != null) {
                                                    id = R.id.tvTitleBeneficiary;
                                                    AppCompatTextView tvTitleBeneficiary = rootView.findViewById(R.id.tvTitleBeneficiary);
                                                    if (tvTitleBeneficiary != null) {
                                                      id = R.id.tvTitleBeneficiaryDetails;
                                                      AppCompatTextView tvTitleBeneficiaryDetails = rootView.findViewById(R.id.tvTitleBeneficiaryDetails);
                                                      if (tvTitleBeneficiaryDetails != null) {
                                                        id = R.id.tvTitleBeneficiaryReceives;
                                                        AppCompatTextView tvTitleBeneficiaryReceives = rootView.findViewById(R.id.tvTitleBeneficiaryReceives);
                                                        if (tvTitleBeneficiaryReceives != null) {
                                                          id = R.id.tvTitleExchangeRate;
                                                          AppCompatTextView tvTitleExchangeRate = rootView.findViewById(R.id.tvTitleExchangeRate);
                                                          if (tvTitleExchangeRate != null) {
                                                            id = R.id.tvTitleFees;
                                                            AppCompatTextView tvTitleFees = rootView.findViewById(R.id.tvTitleFees);
                                                            if (tvTitleFees != null) {
                                                              id = R.id.tvTitleMobileNumber;
                                                              AppCompatTextView tvTitleMobileNumber = rootView.findViewById(R.id.tvTitleMobileNumber);
                                                              if (tvTitleMobileNumber != null) {
                                                                id = R.id.tvTitleNoku;
                                                                AppCompatTextView tvTitleNoku = rootView.findViewById(R.id.tvTitleNoku);
                                                                if (tvTitleNoku != null) {
                                                                  id = R.id.tvTitlePayment;
                                                                  AppCompatTextView tvTitlePayment = rootView.findViewById(R.id.tvTitlePayment);
                                                                  // tvTitlePayment and tvTitlePaymentDetails are
                                                                  // distinct IDs, and both must be present.
                                                                  if (tvTitlePayment != null) {
                                                                    id = R.id.tvTitlePaymentDetails;
                                                                    AppCompatTextView tvTitlePaymentDetails = rootView.findViewById(R.id.tvTitlePaymentDetails);
                                                                    if (tvTitlePaymentDetails != null) {
                                                                      id = R.id.tvTitleSendAmount;
                                                                      AppCompatTextView tvTitleSendAmount = rootView.findViewById(R.id.tvTitleSendAmount);
                                                                      if (tvTitleSendAmount != null) {
                                                                        id = R.id.tvTitleServiceMode;
                                                                        AppCompatTextView tvTitleServiceMode = rootView.findViewById(R.id.tvTitleServiceMode);
                                                                        if (tvTitleServiceMode != null) {
                                                                          id = R.id.tvTitleState;
                                                                          AppCompatTextView tvTitleState = rootView.findViewById(R.id.tvTitleState);
                                                                          if (tvTitleState != null) {
                                                                            // tvcityState and tvstate are the last two lookups,
                                                                            // so reaching the innermost block means all
                                                                            // thirty-seven views were found.
                                                                            id = R.id.tvcityState;
                                                                            AppCompatTextView cityState = rootView.findViewById(R.id.tvcityState);
                                                                            if (cityState != null) {
                                                                              id = R.id.tvstate;
                                                                              AppCompatTextView state = rootView.findViewById(R.id.tvstate);
                                                                              if (state != null) {
                                                                                // The cast to MaterialCardView happens only here,
                                                                                // after every lookup has succeeded. A root of
                                                                                // another type whose children are all present
                                                                                // therefore fails with ClassCastException instead of
                                                                                // the missing-view exception. The arguments follow
                                                                                // the constructor's parameter order exactly.
                                                                                return new PaymentDetailsBinding((MaterialCardView) rootView, dividerPaymentDetails, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, address, tvBankAccount, country, tvDOB, dob, email, firstName, gender, lastName, tvMobileNumber, tvPayment, phone, tvPhoto, profession, tvTitleAccountNumber, tvTitleAddress, tvTitleAmountPaid, tvTitleBank, tvTitleBeneficiary, tvTitleBeneficiaryDetails, tvTitleBeneficiaryReceives, tvTitleExchangeRate, tvTitleFees, tvTitleMobileNumber, tvTitleNoku, tvTitlePayment, tvTitlePaymentDetails, tvTitleSendAmount, tvTitleServiceMode, tvTitleState, cityState, state);
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. getResourceName turns the stored integer ID into
    // its resource name, so a missing tvTitleFees gives a message ending in id/tvTitleFees.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Satisfies ViewBinding with the card captured in bind, not with a freshly looked-up view.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
