/*
 * Gives callers typed access to the four AppTextField inputs and two AppCompatImageView icons of a
 * layout whose root is a ConstraintLayout, so they need no further findViewById calls. The
 * constructor is private, so the static bind is the only way to build one. bind looks up each
 * required id under the given root in a fixed order. It either returns a binding over the found
 * views or throws a NullPointerException naming the first id it could not find. The fields are
 * final, so the binding never changes after construction.
 */
package com.quateza.nrna.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quateza.nrna.profile.R;
import com.quateza.nrna.views.AppTextField;

public final class BasicInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is set only from a non-null findViewById result in bind, so on any
     * constructed binding it is never null and callers need no null check.
     */
    @NonNull
    public final AppTextField emailTextField;

    @NonNull
    public final AppTextField firstNameTextField;

    @NonNull
    public final AppCompatImageView ivEditEmail;

    @NonNull
    public final AppCompatImageView ivEditMobile;

    @NonNull
    public final AppTextField lastNameTextField;

    @NonNull
    public final AppTextField phoneNumberTextField;

    /**
     * Receives the root and all ten views that bind found, including the four Guideline views, and
     * stores the root and the six views that have public fields.
     */
    private BasicInfoBinding(@NonNull ConstraintLayout rootView,
                             @NonNull AppTextField emailTextField,
                             @NonNull AppTextField firstNameTextField,
                             @NonNull Guideline guidelineBottom,
                             @NonNull Guideline guidelineLeft,
                             @NonNull Guideline guidelineRight,
                             @NonNull Guideline guidelineTop,
                             @NonNull AppCompatImageView ivEditEmail,
                             @NonNull AppCompatImageView ivEditMobile,
                             @NonNull AppTextField lastNameTextField,
                             @NonNull AppTextField phoneNumberTextField) {
        this.rootView = rootView;
        this.emailTextField = emailTextField;
        this.firstNameTextField = firstNameTextField;
        this.ivEditEmail = ivEditEmail;
        this.ivEditMobile = ivEditMobile;
        this.lastNameTextField = lastNameTextField;
        this.phoneNumberTextField = phoneNumberTextField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance on every call, the one given to bind, not a copy.
        return rootView;
    }

    /**
     * Precondition: rootView must be, or contain, a view for each of the ten ids below, and must
     * itself be a ConstraintLayout; the cast runs only after every lookup has succeeded.
     */
    @NonNull
    public static BasicInfoBinding bind(@NonNull View rootView) {
        // Set to each id just before it is looked up, so when a lookup returns null it holds
        // exactly the id that failed.
        int id;
        // Each check nests the next lookup, so the first null result skips every later lookup and
        // control falls out of this block to the throw; only the innermost branch returns.
        missingId:
        {
            id = R.id.emailTextField;
            AppTextField emailTextField = rootView.findViewById(id);
            if (emailTextField != null) {
                id = R.id.firstNameTextField;
                AppTextField firstNameTextField = rootView.findViewById(id);
                if (firstNameTextField != null) {
                    id = R.id.guidelineBottom;
                    Guideline guidelineBottom = rootView.findViewById(id);
                    if (guidelineBottom != null) {
                        id = R.id.guidelineLeft;
                        Guideline guidelineLeft = rootView.findViewById(id);
                        if (guidelineLeft != null) {
                            id = R.id.guidelineRight;
                            Guideline guidelineRight = rootView.findViewById(id);
                            if (guidelineRight != null) {
                                id = R.id.guidelineTop;
                                Guideline guidelineTop = rootView.findViewById(id);
                                if (guidelineTop != null) {
                                    id = R.id.ivEditEmail;
                                    AppCompatImageView ivEditEmail = rootView.findViewById(id);
                                    if (ivEditEmail != null) {
                                        id = R.id.ivEditMobile;
                                        AppCompatImageView ivEditMobile = rootView.findViewById(id);
                                        if (ivEditMobile != null) {
                                            id = R.id.lastNameTextField;
                                            AppTextField lastNameTextField = rootView.findViewById(id);
                                            if (lastNameTextField != null) {
                                                id = R.id.phoneNumberTextField;
                                                AppTextField phoneNumberTextField = rootView.findViewById(id);
                                                if (phoneNumberTextField != null) {
                                                    // Reached only when all ten lookups were non-null; a
                                                    // root that is not a ConstraintLayout fails here
                                                    // with ClassCastException rather than the
                                                    // missing-view error.
                                                    return new BasicInfoBinding((ConstraintLayout) rootView, emailTextField,
                                                            firstNameTextField, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
                                                            ivEditEmail, ivEditMobile, lastNameTextField, phoneNumberTextField);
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
        // Example: if the layout has no firstNameTextField, the chain stops right after id is set
        // to R.id.firstNameTextField. The message then ends with that id's full resource name in
        // the package:type/entry form returned by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller either gets a fully populated binding
        // or none at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
