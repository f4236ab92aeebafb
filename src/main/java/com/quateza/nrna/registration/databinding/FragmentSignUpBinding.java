/*
 * Binds the sign-up layout: bind looks up twenty-three child views by id under the given root in a
 * fixed order, wraps the included toolbar in a ToolbarBinding, and builds a holder whose public
 * final fields expose seventeen of them, covering the form inputs, checkbox, radio buttons, flag
 * image, scroll view, toolbar, country code and terms text. Any missing view aborts binding with a
 * NullPointerException that names the first missing id. getRoot returns the root, which must be a
 * ConstraintLayout.
 */
package com.quateza.nrna.registration.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.caltavan.kirimuang.views.binding.ToolbarBinding;
import com.quateza.nrna.registration.R;
import com.quateza.nrna.views.AppTextField;

public final class FragmentSignUpBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Public final fields are assigned once in the constructor and never reassigned; they are
   * non-null whenever the instance came from bind.
   */
  public final AppCompatButton btnSignUp;

  public final AppCompatCheckBox cbTermsAndPrivacy;

  public final AppTextField confirmPasswordTextField;

  public final AppTextField countryTextField;

  /**
   * emailTextField and phoneNumberTextField are both required by bind, regardless of which
   * verification radio button is selected.
   */
  public final AppTextField emailTextField;

  public final AppTextField firstNameTextField;

  public final AppCompatImageView ivFlag;

  public final AppTextField lastNameTextField;

  public final AppTextField middleNameTextField;

  public final AppTextField passwordTextField;

  public final AppTextField phoneNumberTextField;

  /**
   * rbEmail and rbPhone are looked up separately from radioGroup; bind requires all three to
   * exist.
   */
  public final AppCompatRadioButton rbEmail;

  public final AppCompatRadioButton rbPhone;

  public final NestedScrollView scrollView;

  /**
   * Holds the binding of the included toolbar layout, not the toolbar view itself.
   */
  public final ToolbarBinding signupToolbar;

  public final AppCompatTextView tvCountryCode;

  public final AppCompatTextView tvTermsAndPrivacy;

  /**
   * Private constructor taking the root plus all twenty-three looked-up views in lookup order;
   * only bind calls it, so the arguments are already checked for null.
   */
  private FragmentSignUpBinding(ConstraintLayout rootView, AppCompatButton btnSignUp,
      AppCompatCheckBox cbTermsAndPrivacy, AppTextField confirmPasswordTextField,
      AppTextField countryTextField, AppTextField emailTextField, AppTextField firstNameTextField,
      Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight,
      Guideline guidelineTop, AppCompatImageView ivFlag, AppTextField lastNameTextField,
      AppTextField middleNameTextField, AppTextField passwordTextField,
      AppTextField phoneNumberTextField, RadioGroup radioGroup, AppCompatRadioButton rbEmail,
      AppCompatRadioButton rbPhone, NestedScrollView scrollView, ToolbarBinding signupToolbar,
      AppCompatTextView tvCountryCode, AppCompatTextView tvTermsAndPrivacy,
      AppCompatTextView tvTitleVerificationMethod) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.cbTermsAndPrivacy = cbTermsAndPrivacy;
    this.confirmPasswordTextField = confirmPasswordTextField;
    this.countryTextField = countryTextField;
    this.emailTextField = emailTextField;
    this.firstNameTextField = firstNameTextField;
    this.ivFlag = ivFlag;
    this.lastNameTextField = lastNameTextField;
    this.middleNameTextField = middleNameTextField;
    this.passwordTextField = passwordTextField;
    this.phoneNumberTextField = phoneNumberTextField;
    this.rbEmail = rbEmail;
    this.rbPhone = rbPhone;
    this.scrollView = scrollView;
    this.signupToolbar = signupToolbar;
    this.tvCountryCode = tvCountryCode;
    this.tvTermsAndPrivacy = tvTermsAndPrivacy;
  }

  public static FragmentSignUpBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Labeled block used as a goto: the first failed lookup breaks out, skipping the return, with
    // id left at the failing resource id. Later ids are never looked up, so only the first problem
    // is reported; for example, if both ivFlag and scrollView are missing, ivFlag is named because
    // it is checked eleventh, before scrollView at nineteenth.
    missingId: {
      id = R.id.btnSignUp;
      AppCompatButton btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.cbTermsAndPrivacy;
      AppCompatCheckBox cbTermsAndPrivacy = rootView.findViewById(id);
      if (cbTermsAndPrivacy == null) {
        break missingId;
      }

      id = R.id.confirmPasswordTextField;
      AppTextField confirmPasswordTextField = rootView.findViewById(id);
      if (confirmPasswordTextField == null) {
        break missingId;
      }

      id = R.id.countryTextField;
      AppTextField countryTextField = rootView.findViewById(id);
      if (countryTextField == null) {
        break missingId;
      }

      id = R.id.emailTextField;
      AppTextField emailTextField = rootView.findViewById(id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.firstNameTextField;
      AppTextField firstNameTextField = rootView.findViewById(id);
      if (firstNameTextField == null) {
        break missingId;
      }

      // Guidelines are checked like any other view, so removing one from the layout makes bind
      // throw even though no field refers to it.
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = rootView.findViewById(id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = rootView.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      AppCompatImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.lastNameTextField;
      AppTextField lastNameTextField = rootView.findViewById(id);
      if (lastNameTextField == null) {
        break missingId;
      }

      id = R.id.middleNameTextField;
      AppTextField middleNameTextField = rootView.findViewById(id);
      if (middleNameTextField == null) {
        break missingId;
      }

      id = R.id.passwordTextField;
      AppTextField passwordTextField = rootView.findViewById(id);
      if (passwordTextField == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextField;
      AppTextField phoneNumberTextField = rootView.findViewById(id);
      if (phoneNumberTextField == null) {
        break missingId;
      }

      // The radio group must exist too; it is passed to the constructor alongside its two buttons.
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbEmail;
      AppCompatRadioButton rbEmail = rootView.findViewById(id);
      if (rbEmail == null) {
        break missingId;
      }

      id = R.id.rbPhone;
      AppCompatRadioButton rbPhone = rootView.findViewById(id);
      if (rbPhone == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signupToolbar;
      // Looked up as a plain View, then bound via ToolbarBinding.bind on the next line so the
      // field gets that nested binding.
      View signupToolbar = rootView.findViewById(id);
      if (signupToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_signupToolbar = ToolbarBinding.bind(signupToolbar);

      id = R.id.tvCountryCode;
      AppCompatTextView tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvTermsAndPrivacy;
      AppCompatTextView tvTermsAndPrivacy = rootView.findViewById(id);
      if (tvTermsAndPrivacy == null) {
        break missingId;
      }

      // Last required lookup; reaching the return means all twenty-three views were found.
      id = R.id.tvTitleVerificationMethod;
      AppCompatTextView tvTitleVerificationMethod = rootView.findViewById(id);
      if (tvTitleVerificationMethod == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of any other type throws ClassCastException
      // here rather than the missing-view error.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, btnSignUp, cbTermsAndPrivacy,
          confirmPasswordTextField, countryTextField, emailTextField, firstNameTextField,
          guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, ivFlag, lastNameTextField,
          middleNameTextField, passwordTextField, phoneNumberTextField, radioGroup, rbEmail,
          rbPhone, scrollView, binding_signupToolbar, tvCountryCode, tvTermsAndPrivacy,
          tvTitleVerificationMethod);
    }
    // Reached only through a break; the resource name gives a readable package:type/entry form of
    // the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same root passed to bind, typed as ConstraintLayout so callers can use it without
   * casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
