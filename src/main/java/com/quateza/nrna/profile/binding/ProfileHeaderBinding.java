/*
 * Binds a header layout with two MaterialCardView containers, a notification icon, a profile image
 * and four text views, giving callers typed access to the icon, image and texts. bind checks eight
 * ids in order under the given root. It either builds the binding or throws a NullPointerException
 * naming the first id not found. ProfileMenuBinding.bind calls it on the view with id
 * profile_header, so a header missing any of these ids also stops the menu binding.
 */
package com.quateza.nrna.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quateza.nrna.profile.R;

public final class ProfileHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is non-null once bind returns; the two card views are required by bind but
     * get no field.
     */
    @NonNull
    public final AppCompatImageView imgNotification;

    /**
     * Found under id profile_circleImageView.
     */
    @NonNull
    public final ShapeableImageView profileImage;

    /**
     * This field and profileEmail and profileName come from the underscored ids profile_country,
     * profile_email and profile_name.
     */
    @NonNull
    public final AppCompatTextView profileCountry;

    @NonNull
    public final AppCompatTextView profileEmail;

    @NonNull
    public final AppCompatTextView profileName;

    /**
     * Found under id tvmembershipId; the field name drops the tv prefix.
     */
    @NonNull
    public final AppCompatTextView membershipId;

    /**
     * Receives the root and all eight looked-up views, and stores the root and the six that have
     * public fields.
     */
    private ProfileHeaderBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull MaterialCardView cvProfileHeader,
                                 @NonNull MaterialCardView cvProfileImage,
                                 @NonNull AppCompatImageView imgNotification,
                                 @NonNull ShapeableImageView profileCircleImageView,
                                 @NonNull AppCompatTextView profileCountry,
                                 @NonNull AppCompatTextView profileEmail,
                                 @NonNull AppCompatTextView profileName,
                                 @NonNull AppCompatTextView tvmembershipId) {
        this.rootView = rootView;
        this.imgNotification = imgNotification;
        this.profileImage = profileCircleImageView;
        this.profileCountry = profileCountry;
        this.profileEmail = profileEmail;
        this.profileName = profileName;
        this.membershipId = tvmembershipId;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view given to bind; when reached through ProfileMenuBinding this is the
        // profile_header view.
        return rootView;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout containing all eight ids below; the cast
     * runs only after every lookup succeeds.
     */
    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so a failed lookup leaves it naming the missing view.
        int id;
        missingId:
        {
            id = R.id.cvProfileHeader;
            MaterialCardView cvProfileHeader = rootView.findViewById(id);
            if (cvProfileHeader != null) {
                id = R.id.cvProfileImage;
                MaterialCardView cvProfileImage = rootView.findViewById(id);
                if (cvProfileImage != null) {
                    id = R.id.imgNotification;
                    AppCompatImageView imgNotification = rootView.findViewById(id);
                    if (imgNotification != null) {
                        id = R.id.profile_circleImageView;
                        ShapeableImageView profileCircleImageView = rootView.findViewById(id);
                        if (profileCircleImageView != null) {
                            id = R.id.profile_country;
                            AppCompatTextView profileCountry = rootView.findViewById(id);
                            if (profileCountry != null) {
                                id = R.id.profile_email;
                                AppCompatTextView profileEmail = rootView.findViewById(id);
                                if (profileEmail != null) {
                                    id = R.id.profile_name;
                                    AppCompatTextView profileName = rootView.findViewById(id);
                                    if (profileName != null) {
                                        id = R.id.tvmembershipId;
                                        AppCompatTextView tvmembershipId = rootView.findViewById(id);
                                        if (tvmembershipId != null) {
                                            // Returned only when all eight lookups found a view.
                                            return new ProfileHeaderBinding((ConstraintLayout) rootView, cvProfileHeader,
                                                    cvProfileImage, imgNotification, profileCircleImageView, profileCountry, profileEmail,
                                                    profileName, tvmembershipId);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if profile_email is absent, the chain stops after id is set to
        // R.id.profile_email, skips profile_name and tvmembershipId, and the message names
        // profile_email.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
