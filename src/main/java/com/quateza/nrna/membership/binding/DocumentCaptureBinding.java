/*
 * Binds an already inflated capture screen to typed references for six image slots (front, back,
 * secondary front, secondary back, profile and selfie), plus a document text field and a secondary
 * information label. Each slot has a card, an image, a status image and a progress bar. The static
 * bind method is the only way to get an instance. It looks up every required id under the given
 * root in a fixed order and stops at the first one not found, throwing with that id's resource
 * name. Otherwise it passes all views to the private constructor, and callers then reach them
 * through the public final fields and getRoot.
 */
package com.quateza.nrna.membership.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.quateza.nrna.membership.R;
import com.quateza.nrna.views.AppTextField;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life; to work with another inflated root, call bind again on that root.
 */
public final class DocumentCaptureBinding implements ViewBinding {

    /**
     * The view that was passed to bind, cast to ConstraintLayout; it is what getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each of the six slots has one card, one image, one status image and one progress bar field,
     * matched by slot name, e.g. cvFront, imageFront, imageFrontStatus and pbFront.
     */
    @NonNull
    public final MaterialCardView cvFront;

    @NonNull
    public final MaterialCardView cvBack;

    /**
     * Cards for the two secondary slots; their images come from ivSecondaryFront and
     * ivSecondaryBack, and their bars from pbSecondaryFront and pbSecondaryBack.
     */
    @NonNull
    public final MaterialCardView cvSecondaryFront;

    @NonNull
    public final MaterialCardView cvSecondaryBack;

    @NonNull
    public final MaterialCardView cvProfile;

    @NonNull
    public final MaterialCardView cvSelfie;

    /**
     * Custom text field looked up by R.id.documentField; bind throws if that id is absent under
     * the root.
     */
    @NonNull
    public final AppTextField documentField;

    /**
     * Image fields use the prefix image while their ids use iv, e.g. imageFront comes from
     * R.id.ivFront, so renaming a field does not change the id that bind requires.
     */
    @NonNull
    public final AppCompatImageView imageFront;

    /**
     * Status image for the front slot, looked up by R.id.ivFrontStatus.
     */
    @NonNull
    public final AppCompatImageView imageFrontStatus;

    @NonNull
    public final AppCompatImageView imageSecondaryFront;

    @NonNull
    public final AppCompatImageView imageSecondaryFrontStatus;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatImageView imageBackStatus;

    @NonNull
    public final AppCompatImageView imageSecondaryBack;

    @NonNull
    public final AppCompatImageView imageSecondaryBackStatus;

    @NonNull
    public final AppCompatImageView imageProfile;

    @NonNull
    public final AppCompatImageView imageProfileStatus;

    @NonNull
    public final AppCompatImageView imageSelfie;

    @NonNull
    public final AppCompatImageView imageSelfieStatus;

    /**
     * Progress bars share the same name for field and id, e.g. pbFront comes from R.id.pbFront.
     */
    @NonNull
    public final ProgressBar pbFront;

    @NonNull
    public final ProgressBar pbBack;

    @NonNull
    public final ProgressBar pbProfile;

    @NonNull
    public final ProgressBar pbSelfie;

    @NonNull
    public final ProgressBar pbSecondaryFront;

    @NonNull
    public final ProgressBar pbSecondaryBack;

    /**
     * Secondary information label, looked up by R.id.tvSecondaryInformation.
     */
    @NonNull
    public final AppCompatTextView tvSecondaryInformation;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null. The parameters follow the lookup order in bind, not the field order. Many
     * neighbours share a type, e.g. pbBack and pbFront are both ProgressBar, so if a view is added
     * at different positions in this list and in the call, the code still compiles but wires the
     * wrong view.
     */
    private DocumentCaptureBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull MaterialCardView cvBack,
                                   @NonNull MaterialCardView cvFront,
                                   @NonNull MaterialCardView cvProfile,
                                   @NonNull MaterialCardView cvSecondaryBack,
                                   @NonNull MaterialCardView cvSecondaryFront,
                                   @NonNull MaterialCardView cvSelfie,
                                   @NonNull View dividerBack,
                                   @NonNull View dividerFront, @NonNull View dividerProfile,
                                   @NonNull View dividerSecondaryBack, @NonNull View dividerSecondaryFront,
                                   @NonNull View dividerSelfie,
                                   @NonNull AppTextField documentField,
                                   @NonNull AppCompatImageView imageBack,
                                   @NonNull AppCompatImageView imageBackStatus,
                                   @NonNull AppCompatImageView imageFront,
                                   @NonNull AppCompatImageView imageFrontStatus,
                                   @NonNull AppCompatImageView imageProfile,
                                   @NonNull AppCompatImageView imageProfileStatus,
                                   @NonNull AppCompatImageView imageSecondaryBack,
                                   @NonNull AppCompatImageView imageSecondaryBackStatus,
                                   @NonNull AppCompatImageView imageSecondaryFront,
                                   @NonNull AppCompatImageView imageSecondaryFrontStatus,
                                   @NonNull AppCompatImageView imageSelfie,
                                   @NonNull AppCompatImageView imageSelfieStatus,
                                   @NonNull ProgressBar pbBack, @NonNull ProgressBar pbFront,
                                   @NonNull ProgressBar pbProfile,
                                   @NonNull ProgressBar pbSecondaryBack,
                                   @NonNull ProgressBar pbSecondaryFront,
                                   @NonNull ProgressBar pbSelfie,
                                   @NonNull AppCompatTextView tvBack,
                                   @NonNull AppCompatTextView tvFront,
                                   @NonNull AppCompatTextView tvProfile,
                                   @NonNull AppCompatTextView tvProfileInformation,
                                   @NonNull AppCompatTextView tvSecondaryBack,
                                   @NonNull AppCompatTextView tvSecondaryFront,
                                   @NonNull AppCompatTextView tvSecondaryInformation,
                                   @NonNull AppCompatTextView tvSelfie,
                                   @NonNull AppCompatTextView tvSelfieInformation) {
        // Each stored reference is the same object that bind found; no view is wrapped or
        // recreated here.
        this.rootView = rootView;
        this.cvFront = cvFront;
        this.cvBack = cvBack;
        this.cvSecondaryFront = cvSecondaryFront;
        this.cvSecondaryBack = cvSecondaryBack;
        this.cvProfile = cvProfile;
        this.cvSelfie = cvSelfie;
        this.documentField = documentField;
        this.imageFront = imageFront;
        this.imageFrontStatus = imageFrontStatus;
        this.imageBack = imageBack;
        this.imageBackStatus = imageBackStatus;
        this.imageProfile = imageProfile;
        this.imageProfileStatus = imageProfileStatus;
        this.imageSecondaryFront = imageSecondaryFront;
        this.imageSecondaryFrontStatus = imageSecondaryFrontStatus;
        this.imageSecondaryBack = imageSecondaryBack;
        this.imageSecondaryBackStatus = imageSecondaryBackStatus;
        this.imageSelfie = imageSelfie;
        this.imageSelfieStatus = imageSelfieStatus;
        this.pbFront = pbFront;
        this.pbBack = pbBack;
        this.pbProfile = pbProfile;
        this.pbSecondaryFront = pbSecondaryFront;
        this.pbSecondaryBack = pbSecondaryBack;
        this.pbSelfie = pbSelfie;
        this.tvSecondaryInformation = tvSecondaryInformation;
    }

    /**
     * Returns the same view object that was given to bind, already typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Expects a root already inflated from the matching layout. Before each lookup the id is
     * stored in id, and a null result breaks out of the labeled block, so after the block id names
     * the first missing view. Example: if cvBack through ivBack are all found but ivBackStatus is
     * absent, the chain stops there, the exception names ivBackStatus, and the later ids are never
     * checked.
     */
    @NonNull
    public static DocumentCaptureBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value is still available after the break,
        // where it is turned into a name.
        int id;
        // The labeled block acts as a forward jump: break missingId goes straight to the error
        // path, and normal completion never reaches that path because the block ends in a return.
        missingId:
        {
            // findViewById searches rootView itself and all its descendants, so a match anywhere
            // in the tree passes. The assignment also casts the result, so a view with this id but
            // of an unrelated class throws ClassCastException instead of yielding null.
            id = R.id.cvBack;
            MaterialCardView cvBack = rootView.findViewById(id);
            if (cvBack == null) {
                break missingId;
            }

            id = R.id.cvFront;
            MaterialCardView cvFront = rootView.findViewById(id);
            if (cvFront == null) {
                break missingId;
            }

            id = R.id.cvProfile;
            MaterialCardView cvProfile = rootView.findViewById(id);
            if (cvProfile == null) {
                break missingId;
            }

            id = R.id.cvSecondaryBack;
            MaterialCardView cvSecondaryBack = rootView.findViewById(id);
            if (cvSecondaryBack == null) {
                break missingId;
            }

            id = R.id.cvSecondaryFront;
            MaterialCardView cvSecondaryFront = rootView.findViewById(id);
            if (cvSecondaryFront == null) {
                break missingId;
            }

            id = R.id.cvSelfie;
            MaterialCardView cvSelfie = rootView.findViewById(id);
            if (cvSelfie == null) {
                break missingId;
            }

            // Divider views are required as well; if the layout lacks any of them, bind throws the
            // same missing-view error as for any other id.
            id = R.id.dividerBack;
            View dividerBack = rootView.findViewById(id);
            if (dividerBack == null) {
                break missingId;
            }

            id = R.id.dividerFront;
            View dividerFront = rootView.findViewById(id);
            if (dividerFront == null) {
                break missingId;
            }

            id = R.id.dividerProfile;
            View dividerProfile = rootView.findViewById(id);
            if (dividerProfile == null) {
                break missingId;
            }

            id = R.id.dividerSecondaryBack;
            View dividerSecondaryBack = rootView.findViewById(id);
            if (dividerSecondaryBack == null) {
                break missingId;
            }

            id = R.id.dividerSecondaryFront;
            View dividerSecondaryFront = rootView.findViewById(id);
            if (dividerSecondaryFront == null) {
                break missingId;
            }

            id = R.id.dividerSelfie;
            View dividerSelfie = rootView.findViewById(id);
            if (dividerSelfie == null) {
                break missingId;
            }

            // The layout must declare this id on AppTextField or a subclass, or the implicit cast
            // fails.
            id = R.id.documentField;
            AppTextField documentField = rootView.findViewById(id);
            if (documentField == null) {
                break missingId;
            }

            // Each status image is looked up right after its main image, e.g. ivBack then
            // ivBackStatus, so a missing status view is reported only once its image has been
            // found.
            id = R.id.ivBack;
            AppCompatImageView imageBack = rootView.findViewById(id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.ivBackStatus;
            AppCompatImageView imageBackStatus = rootView.findViewById(id);
            if (imageBackStatus == null) {
                break missingId;
            }

            id = R.id.ivFront;
            AppCompatImageView imageFront = rootView.findViewById(id);
            if (imageFront == null) {
                break missingId;
            }

            id = R.id.ivFrontStatus;
            AppCompatImageView imageFrontStatus = rootView.findViewById(id);
            if (imageFrontStatus == null) {
                break missingId;
            }

            id = R.id.ivProfile;
            AppCompatImageView imageProfile = rootView.findViewById(id);
            if (imageProfile == null) {
                break missingId;
            }

            id = R.id.ivProfileStatus;
            AppCompatImageView imageProfileStatus = rootView.findViewById(id);
            if (imageProfileStatus == null) {
                break missingId;
            }

            id = R.id.ivSecondaryBack;
            AppCompatImageView imageSecondaryBack = rootView.findViewById(id);
            if (imageSecondaryBack == null) {
                break missingId;
            }

            id = R.id.ivSecondaryBackStatus;
            AppCompatImageView imageSecondaryBackStatus = rootView.findViewById(id);
            if (imageSecondaryBackStatus == null) {
                break missingId;
            }

            id = R.id.ivSecondaryFront;
            AppCompatImageView imageSecondaryFront = rootView.findViewById(id);
            if (imageSecondaryFront == null) {
                break missingId;
            }

            id = R.id.ivSecondaryFrontStatus;
            AppCompatImageView imageSecondaryFrontStatus = rootView.findViewById(id);
            if (imageSecondaryFrontStatus == null) {
                break missingId;
            }

            id = R.id.ivSelfie;
            AppCompatImageView imageSelfie = rootView.findViewById(id);
            if (imageSelfie == null) {
                break missingId;
            }

            id = R.id.ivSelfieStatus;
            AppCompatImageView imageSelfieStatus = rootView.findViewById(id);
            if (imageSelfieStatus == null) {
                break missingId;
            }

            id = R.id.pbBack;
            ProgressBar pbBack = rootView.findViewById(id);
            if (pbBack == null) {
                break missingId;
            }

            id = R.id.pbFront;
            ProgressBar pbFront = rootView.findViewById(id);
            if (pbFront == null) {
                break missingId;
            }

            id = R.id.pbProfile;
            ProgressBar pbProfile = rootView.findViewById(id);
            if (pbProfile == null) {
                break missingId;
            }

            id = R.id.pbSecondaryBack;
            ProgressBar pbSecondaryBack = rootView.findViewById(id);
            if (pbSecondaryBack == null) {
                break missingId;
            }

            id = R.id.pbSecondaryFront;
            ProgressBar pbSecondaryFront = rootView.findViewById(id);
            if (pbSecondaryFront == null) {
                break missingId;
            }

            id = R.id.pbSelfie;
            ProgressBar pbSelfie = rootView.findViewById(id);
            if (pbSelfie == null) {
                break missingId;
            }

            // The text labels are required too, including those with no matching field, so
            // removing any of them from the layout makes bind fail.
            id = R.id.tvBack;
            AppCompatTextView tvBack = rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tvFront;
            AppCompatTextView tvFront = rootView.findViewById(id);
            if (tvFront == null) {
                break missingId;
            }

            id = R.id.tvProfile;
            AppCompatTextView tvProfile = rootView.findViewById(id);
            if (tvProfile == null) {
                break missingId;
            }

            id = R.id.tvProfileInformation;
            AppCompatTextView tvProfileInformation = rootView.findViewById(id);
            if (tvProfileInformation == null) {
                break missingId;
            }

            id = R.id.tvSecondaryBack;
            AppCompatTextView tvSecondaryBack = rootView.findViewById(id);
            if (tvSecondaryBack == null) {
                break missingId;
            }

            id = R.id.tvSecondaryFront;
            AppCompatTextView tvSecondaryFront = rootView.findViewById(id);
            if (tvSecondaryFront == null) {
                break missingId;
            }

            id = R.id.tvSecondaryInformation;
            AppCompatTextView tvSecondaryInformation = rootView.findViewById(id);
            if (tvSecondaryInformation == null) {
                break missingId;
            }

            id = R.id.tvSelfie;
            AppCompatTextView tvSelfie = rootView.findViewById(id);
            if (tvSelfie == null) {
                break missingId;
            }

            id = R.id.tvSelfieInformation;
            AppCompatTextView tvSelfieInformation = rootView.findViewById(id);
            if (tvSelfieInformation == null) {
                break missingId;
            }

            // Reached only when all forty lookups succeeded. The root cast happens here, after
            // them, so a root that is not a ConstraintLayout fails with ClassCastException, and
            // only once every id has been found.
            return new DocumentCaptureBinding((ConstraintLayout) rootView, cvBack, cvFront, cvProfile,
                    cvSecondaryBack, cvSecondaryFront, cvSelfie, dividerBack, dividerFront,
                    dividerProfile, dividerSecondaryBack, dividerSecondaryFront, dividerSelfie,
                    documentField, imageBack, imageBackStatus, imageFront, imageFrontStatus,
                    imageProfile, imageProfileStatus, imageSecondaryBack, imageSecondaryBackStatus,
                    imageSecondaryFront, imageSecondaryFrontStatus, imageSelfie, imageSelfieStatus,
                    pbBack, pbFront, pbProfile, pbSecondaryBack, pbSecondaryFront, pbSelfie, tvBack,
                    tvFront, tvProfile, tvProfileInformation, tvSecondaryBack, tvSecondaryFront,
                    tvSecondaryInformation, tvSelfie, tvSelfieInformation);
        }
        // id still holds the id whose lookup returned null; getResourceName turns it into the full
        // package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown at once, naming the missing view, so the caller never gets a
        // binding with a null field; bind has no other failure result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
