/*
 * Binds a ConstraintLayout-rooted screen with text views, edit buttons, a profile image inside a
 * RelativeLayout, and three included sub-layouts. bind looks up seventeen ids in a fixed order,
 * three of them include containers. As soon as each container is found it is handed to the
 * matching bind method of BasicInfoBinding, SkillsBinding or ToolbarBinding, so the result holds
 * one nested binding per included layout. The first missing id ends the chain with a
 * NullPointerException naming it. The fields are final, so the binding cannot change after
 * construction.
 */
package com.quateza.nrna.profile.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.caltavan.kirimuang.views.binding.ToolbarBinding;
import com.quateza.nrna.profile.R;

public final class ProfileEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is filled only after a non-null lookup in bind, so none is ever null on a
     * constructed binding.
     */
    @NonNull
    public final AppCompatImageView btnBasicInformation;

    @NonNull
    public final AppCompatImageView btnEditSkills;

    @NonNull
    public final RelativeLayout cvProfileImage;

    /**
     * Nested binding built from the view with id includeBasicInfo; its getRoot is that container
     * and its fields reach only into that included subtree.
     */
    @NonNull
    public final BasicInfoBinding basicInfo;

    /**
     * Built from the includeSkills container; SkillsBinding.bind casts that container to
     * ConstraintLayout, so the included layout's root must be one.
     */
    @NonNull
    public final SkillsBinding skills;

    /**
     * Built by ToolbarBinding.bind from the view with id includeToolbar.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Found under id profile_circleImageView, the same id ProfileHeaderBinding looks up for its
     * own field of this name.
     */
    @NonNull
    public final ShapeableImageView profileImage;

    /**
     * This field and profileEmail and profileName are found under the camel-case ids
     * profileCountry, profileEmail and profileName. ProfileHeaderBinding uses underscored ids for
     * fields with the same names, so renaming an id means changing the bind that matches it.
     */
    @NonNull
    public final AppCompatTextView profileCountry;

    @NonNull
    public final AppCompatTextView profileEmail;

    @NonNull
    public final AppCompatTextView profileName;

    /**
     * Receives the root plus all seventeen looked-up parts, with the include containers already
     * wrapped as child bindings. It stores the root and the ten parts that have public fields.
     */
    private ProfileEditBinding(@NonNull ConstraintLayout rootView,
                               @NonNull AppCompatTextView basicInformation,
                               @NonNull AppCompatImageView btnBasicInformation,
                               @NonNull AppCompatImageView btnEditProfile,
                               @NonNull AppCompatImageView btnEditSkills,
                               @NonNull RelativeLayout cvProfileImage,
                               @NonNull View dividerSkills,
                               @NonNull Guideline guidelineLeft,
                               @NonNull Guideline guidelineRight,
                               @NonNull BasicInfoBinding includeBasicInfo,
                               @NonNull SkillsBinding includeSkills,
                               @NonNull ToolbarBinding includeToolbar,
                               @NonNull ShapeableImageView profileCircleImageView,
                               @NonNull AppCompatTextView profileCountry,
                               @NonNull AppCompatTextView profileEmail,
                               @NonNull AppCompatTextView profileName,
                               @NonNull AppCompatTextView tvSkills,
                               @NonNull View view) {
        this.rootView = rootView;
        this.btnBasicInformation = btnBasicInformation;
        this.btnEditSkills = btnEditSkills;
        this.cvProfileImage = cvProfileImage;
        // Parameter and field names differ from here on (includeBasicInfo to basicInfo,
        // profileCircleImageView to profileImage); keep this mapping in step when adding or
        // renaming views.
        this.basicInfo = includeBasicInfo;
        this.skills = includeSkills;
        this.toolbar = includeToolbar;
        this.profileImage = profileCircleImageView;
        this.profileCountry = profileCountry;
        this.profileEmail = profileEmail;
        this.profileName = profileName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view given to bind, the same instance each time.
        return rootView;
    }

    @NonNull
    public static ProfileEditBinding bind(@NonNull View rootView) {
        // Holds the id most recently looked up, so after a failed lookup it names the missing
        // view.
        int id;
        // The nested checks make the first null result skip every later lookup and fall through to
        // the throw; only the innermost branch returns.
        missingId:
        {
            id = R.id.basicInformation;
            AppCompatTextView basicInformation = rootView.findViewById(id);
            if (basicInformation != null) {
                id = R.id.btnBasicInformation;
                AppCompatImageView btnBasicInformation = rootView.findViewById(id);
                if (btnBasicInformation != null) {
                    id = R.id.btnEditProfile;
                    AppCompatImageView btnEditProfile = rootView.findViewById(id);
                    if (btnEditProfile != null) {
                        id = R.id.btnEditSkills;
                        AppCompatImageView btnEditSkills = rootView.findViewById(id);
                        if (btnEditSkills != null) {
                            id = R.id.cvProfileImage;
                            RelativeLayout cvProfileImage = rootView.findViewById(id);
                            if (cvProfileImage != null) {
                                id = R.id.dividerSkills;
                                View dividerSkills = rootView.findViewById(id);
                                if (dividerSkills != null) {
                                    // findViewById searches the whole subtree, including the
                                    // included layouts. BasicInfoBinding and SkillsBinding also
                                    // require ids guidelineLeft and guidelineRight inside their
                                    // layouts, so these two checks can be met by a view from an
                                    // included layout rather than one placed directly here.
                                    id = R.id.guidelineLeft;
                                    Guideline guidelineLeft = rootView.findViewById(id);
                                    if (guidelineLeft != null) {
                                        id = R.id.guidelineRight;
                                        Guideline guidelineRight = rootView.findViewById(id);
                                        if (guidelineRight != null) {
                                            id = R.id.includeBasicInfo;
                                            View includeBasicInfo = rootView.findViewById(id);
                                            if (includeBasicInfo != null) {
                                                // The child bind runs immediately. A view missing
                                                // inside the included layout therefore throws from
                                                // BasicInfoBinding.bind with that child's id in the
                                                // message, before includeSkills or any later id is
                                                // checked.
                                                BasicInfoBinding basicInformationBinding = BasicInfoBinding.bind(includeBasicInfo);
                                                id = R.id.includeSkills;
                                                View includeSkills = rootView.findViewById(id);
                                                if (includeSkills != null) {
                                                    // Like the call above, a failure here reports an id
                                                    // from the skills layout, not from this one.
                                                    SkillsBinding skillsInformationBinding = SkillsBinding.bind(includeSkills);
                                                    id = R.id.includeToolbar;
                                                    View includeToolbar = rootView.findViewById(id);
                                                    if (includeToolbar != null) {
                                                        // The toolbar binding is built at this point, after
                                                        // both other child bindings and before the remaining
                                                        // six ids are checked.
                                                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(includeToolbar);
                                                        id = R.id.profile_circleImageView;
                                                        ShapeableImageView profileCircleImageView = rootView.findViewById(id);
                                                        if (profileCircleImageView != null) {
                                                            id = R.id.profileCountry;
                                                            AppCompatTextView profileCountry = rootView.findViewById(id);
                                                            if (profileCountry != null) {
                                                                id = R.id.profileEmail;
                                                                AppCompatTextView profileEmail = rootView.findViewById(id);
                                                                if (profileEmail != null) {
                                                                    id = R.id.profileName;
                                                                    AppCompatTextView profileName = rootView.findViewById(id);
                                                                    if (profileName != null) {
                                                                        id = R.id.tvSkills;
                                                                        AppCompatTextView tvSkills = rootView.findViewById(id);
                                                                        if (tvSkills != null) {
                                                                            id = R.id.view;
                                                                            View view = rootView.findViewById(id);
                                                                            if (view != null) {
                                                                                // Reached only after all seventeen lookups succeed
                                                                                // and all three child bindings exist; the root is
                                                                                // cast to ConstraintLayout only here.
                                                                                return new ProfileEditBinding((ConstraintLayout) rootView,
                                                                                        basicInformation, btnBasicInformation, btnEditProfile, btnEditSkills,
                                                                                        cvProfileImage, dividerSkills, guidelineLeft, guidelineRight, basicInformationBinding,
                                                                                        skillsInformationBinding, toolbarBinding, profileCircleImageView, profileCountry,
                                                                                        profileEmail, profileName, tvSkills, view);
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
        // Example: if tvSkills is the only absent view, id was last set to R.id.tvSkills and the
        // message names tvSkills. The three child bindings already built are then dropped along
        // with the throw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
