/*
 * Binds a ConstraintLayout form made of six AppTextField inputs and three Guideline views. bind
 * finds nine ids in order and either builds the binding or throws a NullPointerException naming
 * the first id not found. ProfileEditBinding.bind calls it on its includeSkills container and
 * exposes the result as its skills field, so a gap in this layout also stops that outer binding.
 */
package com.quateza.nrna.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quateza.nrna.profile.R;
import com.quateza.nrna.views.AppTextField;

public final class SkillsBinding implements ViewBinding {
    /**
     * The exact view given to bind, cast to ConstraintLayout; the six inputs below were all found
     * inside its subtree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is set only from a non-null lookup in bind, so none is ever null on a
     * constructed binding.
     */
    @NonNull
    public final AppTextField areOfExpertiseTextField;

    /**
     * Filled from id hardSkillsTextField; the constructor parameter hardSkillstextField differs
     * from the field only in case.
     */
    @NonNull
    public final AppTextField hardSkillsTextField;

    /**
     * Found under id highestDegreTextField; the field name differs from the id, so searching the
     * layout needs the id's spelling.
     */
    @NonNull
    public final AppTextField highestDegreeTextField;

    @NonNull
    public final AppTextField interestTextField;

    @NonNull
    public final AppTextField softSkillsTextField;

    @NonNull
    public final AppTextField yearsOfExperienceTextField;

    /**
     * Receives the root, the six inputs and the three guidelines, and stores the root and the six
     * inputs.
     */
    private SkillsBinding(@NonNull ConstraintLayout rootView,
                          @NonNull AppTextField areOfExpertiseTextField,
                          @NonNull Guideline guidelineLeft,
                          @NonNull Guideline guidelineRight,
                          @NonNull Guideline guidelineTop,
                          @NonNull AppTextField hardSkillstextField,
                          @NonNull AppTextField highestDegreTextField,
                          @NonNull AppTextField interestTextField,
                          @NonNull AppTextField softSkillsTextField,
                          @NonNull AppTextField yearsOfExperienceTextField) {
        this.rootView = rootView;
        this.areOfExpertiseTextField = areOfExpertiseTextField;
        this.hardSkillsTextField = hardSkillstextField;
        this.highestDegreeTextField = highestDegreTextField;
        this.interestTextField = interestTextField;
        this.softSkillsTextField = softSkillsTextField;
        this.yearsOfExperienceTextField = yearsOfExperienceTextField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view given to bind; when bound through ProfileEditBinding this is the
        // includeSkills view.
        return rootView;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout containing all nine ids below; the cast
     * runs only after every lookup succeeds.
     */
    @NonNull
    public static SkillsBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a failed lookup it names the missing
        // view.
        int id;
        // The nested checks make the first null result skip all later lookups and fall through to
        // the throw; only the innermost branch returns.
        missingId:
        {
            id = R.id.areOfExpertiseTextField;
            AppTextField areOfExpertiseTextField = rootView.findViewById(id);
            if (areOfExpertiseTextField != null) {
                // findViewById searches only rootView's subtree, so these guideline ids must sit
                // inside this layout itself, not elsewhere on an enclosing screen.
                id = R.id.guidelineLeft;
                Guideline guidelineLeft = rootView.findViewById(id);
                if (guidelineLeft != null) {
                    id = R.id.guidelineRight;
                    Guideline guidelineRight = rootView.findViewById(id);
                    if (guidelineRight != null) {
                        id = R.id.guidelineTop;
                        Guideline guidelineTop = rootView.findViewById(id);
                        if (guidelineTop != null) {
                            id = R.id.hardSkillsTextField;
                            AppTextField hardSkillsTextField = rootView.findViewById(id);
                            if (hardSkillsTextField != null) {
                                id = R.id.highestDegreTextField;
                                AppTextField highestDegreTextField = rootView.findViewById(id);
                                if (highestDegreTextField != null) {
                                    id = R.id.interestTextField;
                                    AppTextField interestTextField = rootView.findViewById(id);
                                    if (interestTextField != null) {
                                        id = R.id.softSkillsTextField;
                                        AppTextField softSkillsTextField = rootView.findViewById(id);
                                        if (softSkillsTextField != null) {
                                            id = R.id.yearsOfExperienceTextField;
                                            AppTextField yearsOfExperienceTextField = rootView.findViewById(id);
                                            if (yearsOfExperienceTextField != null) {
                                                // Reached only when all nine ids were found.
                                                return new SkillsBinding((ConstraintLayout) rootView, areOfExpertiseTextField,
                                                        guidelineLeft, guidelineRight, guidelineTop, hardSkillsTextField,
                                                        highestDegreTextField, interestTextField, softSkillsTextField,
                                                        yearsOfExperienceTextField);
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
        // Example: with no softSkillsTextField in the layout, id ends as R.id.softSkillsTextField,
        // yearsOfExperienceTextField is never checked, and the message names softSkillsTextField.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
