/*
 * Binds the profile menu screen: a ConstraintLayout holding a RecyclerView, four card views, five
 * text views, a loading indicator, two images, two guidelines, two plain views and two included
 * sub-layouts. bind looks up nineteen ids in a fixed order. When it finds the includeToolbar and
 * profile_header containers, it immediately hands each to its own bind method
 * (ActivityCatalogueBinding and ProfileHeaderBinding), so the result nests those bindings. The
 * first missing id ends the chain with a NullPointerException naming that id, and no binding is
 * built. Nine of the looked-up parts are kept as public fields.
 */
package com.quateza.nrna.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.caltavan.kirimuang.views.binding.ActivityCatalogueBinding;
import com.quateza.nrna.profile.R;

public final class ProfileMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under id continue_membership; like every public field here it is never null on a
     * constructed binding.
     */
    @NonNull
    public final AppCompatTextView continueMembership;

    /**
     * A nested binding, not a view, built by ActivityCatalogueBinding.bind from the includeToolbar
     * container.
     */
    @NonNull
    public final ActivityCatalogueBinding toolbar;

    /**
     * Only looked up by id; bind sets no adapter or layout manager, and a RecyclerView shows no
     * items until a caller sets both.
     */
    @NonNull
    public final RecyclerView itemSelectRecyclerView;

    /**
     * Found under id materialCardView_logout, and memberCard below under materialCardView_member.
     * The settings and status cards are required by bind but have no field.
     */
    @NonNull
    public final MaterialCardView logoutCard;

    @NonNull
    public final MaterialCardView memberCard;

    /**
     * Nested binding built from the profile_header view; ProfileHeaderBinding.bind requires that
     * view to be a ConstraintLayout holding its eight ids.
     */
    @NonNull
    public final ProfileHeaderBinding profileHeader;

    /**
     * The view under id progressIndicator must really be a ContentLoadingProgressBar. findViewById
     * returns a generic type, so a view of another class fails with ClassCastException at the
     * assignment in bind, not with the missing-view error. The same holds for every typed lookup
     * in bind.
     */
    @NonNull
    public final ContentLoadingProgressBar progressIndicator;

    /**
     * Distinct from the view under id txtView_profile_status, which bind requires but does not
     * expose.
     */
    @NonNull
    public final AppCompatTextView tvProfileStatus;

    /**
     * Found under id txtView_be_member.
     */
    @NonNull
    public final AppCompatTextView txtViewBeMember;

    /**
     * Receives the root and all nineteen looked-up parts, with the two include containers already
     * wrapped as bindings. The parameter materialCardViewSetings carries the view found under id
     * materialCardView_settings.
     */
    private ProfileMenuBinding(@NonNull ConstraintLayout rootView,
                               @NonNull AppCompatImageView appCompatImageView,
                               @NonNull AppCompatImageView appCompatImageView2,
                               @NonNull AppCompatTextView continueMembership,
                               @NonNull Guideline guidelineEnd,
                               @NonNull Guideline guidelineStart,
                               @NonNull ActivityCatalogueBinding includeToolbar,
                               @NonNull RecyclerView itemSelectRecyclerView,
                               @NonNull MaterialCardView materialCardViewLogout,
                               @NonNull MaterialCardView materialCardViewMember,
                               @NonNull MaterialCardView materialCardViewSetings,
                               @NonNull MaterialCardView materialCardViewStatus,
                               @NonNull ProfileHeaderBinding includeProfileHeader,
                               @NonNull ContentLoadingProgressBar progressIndicator,
                               @NonNull AppCompatTextView tvProfileStatus,
                               @NonNull AppCompatTextView txtViewBeMember,
                               @NonNull AppCompatTextView txtViewLogout,
                               @NonNull AppCompatTextView txtViewProfileStatus,
                               @NonNull View view4,
                               @NonNull View view5) {
        this.rootView = rootView;
        this.continueMembership = continueMembership;
        this.toolbar = includeToolbar;
        this.itemSelectRecyclerView = itemSelectRecyclerView;
        // Parameter and field names differ here (materialCardViewLogout to logoutCard,
        // materialCardViewMember to memberCard), which matters when tracing a field back to its
        // layout id.
        this.logoutCard = materialCardViewLogout;
        this.memberCard = materialCardViewMember;
        this.profileHeader = includeProfileHeader;
        this.progressIndicator = progressIndicator;
        this.tvProfileStatus = tvProfileStatus;
        this.txtViewBeMember = txtViewBeMember;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view given to bind, the same instance each time.
        return rootView;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout containing every id below, and the
     * profile_header view must satisfy ProfileHeaderBinding.bind.
     */
    @NonNull
    public static ProfileMenuBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, when the chain stops, it holds the id that came back
        // null.
        int id;
        // Each check nests the next lookup, so the first null result skips all later lookups and
        // falls through to the throw; only the innermost branch returns.
        missingId:
        {
            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = rootView.findViewById(id);
            if (appCompatImageView != null) {
                id = R.id.appCompatImageView2;
                AppCompatImageView appCompatImageView2 = rootView.findViewById(id);
                if (appCompatImageView2 != null) {
                    id = R.id.continue_membership;
                    AppCompatTextView continueMembership = rootView.findViewById(id);
                    if (continueMembership != null) {
                        id = R.id.guidelineEnd;
                        Guideline guidelineEnd = rootView.findViewById(id);
                        if (guidelineEnd != null) {
                            id = R.id.guidelineStart;
                            Guideline guidelineStart = rootView.findViewById(id);
                            if (guidelineStart != null) {
                                id = R.id.includeToolbar;
                                View includeToolbar = rootView.findViewById(id);
                                if (includeToolbar != null) {
                                    // Runs as soon as the container is found and before the
                                    // remaining thirteen ids are checked, so whatever
                                    // ActivityCatalogueBinding.bind requires is enforced at this
                                    // point in the order.
                                    ActivityCatalogueBinding toolbarBinding = ActivityCatalogueBinding.bind(includeToolbar);
                                    id = R.id.itemSelectRecyclerView;
                                    RecyclerView itemSelectRecyclerView = rootView.findViewById(id);
                                    if (itemSelectRecyclerView != null) {
                                        id = R.id.materialCardView_logout;
                                        MaterialCardView materialCardView_logout = rootView.findViewById(id);
                                        if (materialCardView_logout != null) {
                                            id = R.id.materialCardView_member;
                                            MaterialCardView materialCardView_member = rootView.findViewById(id);
                                            if (materialCardView_member != null) {
                                                id = R.id.materialCardView_settings;
                                                MaterialCardView materialCardView_setings = rootView.findViewById(id);
                                                if (materialCardView_setings != null) {
                                                    id = R.id.materialCardView_status;
                                                    MaterialCardView materialCardView_status = rootView.findViewById(id);
                                                    if (materialCardView_status != null) {
                                                        id = R.id.profile_header;
                                                        View profileHeader = rootView.findViewById(id);
                                                        if (profileHeader != null) {
                                                            // If the header lacks one of its own ids,
                                                            // ProfileHeaderBinding.bind throws first with a
                                                            // header id such as tvmembershipId in the message,
                                                            // and the menu ids after profile_header are never
                                                            // checked.
                                                            ProfileHeaderBinding profileHeaderBinding = ProfileHeaderBinding.bind(profileHeader);
                                                            id = R.id.progressIndicator;
                                                            ContentLoadingProgressBar progressIndicator = rootView.findViewById(id);
                                                            if (progressIndicator != null) {
                                                                id = R.id.tvProfileStatus;
                                                                AppCompatTextView tvProfileStatus = rootView.findViewById(id);
                                                                if (tvProfileStatus != null) {
                                                                    id = R.id.txtView_be_member;
                                                                    AppCompatTextView txtView_be_member = rootView.findViewById(id);
                                                                    if (txtView_be_member != null) {
                                                                        id = R.id.txtView_logout;
                                                                        AppCompatTextView txtView_logout = rootView.findViewById(id);
                                                                        if (txtView_logout != null) {
                                                                            id = R.id.txtView_profile_status;
                                                                            AppCompatTextView txtView_profile_status = rootView.findViewById(id);
                                                                            if (txtView_profile_status != null) {
                                                                                id = R.id.view4;
                                                                                View view4 = rootView.findViewById(id);
                                                                                if (view4 != null) {
                                                                                    id = R.id.view5;
                                                                                    View view5 = rootView.findViewById(id);
                                                                                    if (view5 != null) {
                                                                                        // Reached only after all nineteen lookups succeed
                                                                                        // and both nested bindings exist; the root is cast
                                                                                        // to ConstraintLayout only here.
                                                                                        return new ProfileMenuBinding((ConstraintLayout) rootView,
                                                                                                appCompatImageView, appCompatImageView2, continueMembership, guidelineEnd,
                                                                                                guidelineStart, toolbarBinding, itemSelectRecyclerView, materialCardView_logout,
                                                                                                materialCardView_member, materialCardView_setings, materialCardView_status,
                                                                                                profileHeaderBinding, progressIndicator, tvProfileStatus, txtView_be_member,
                                                                                                txtView_logout, txtView_profile_status, view4, view5);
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
        // Example: if view5 is the only absent view, the eighteen earlier lookups succeed and both
        // nested bindings are built. id still holds R.id.view5, so the message names view5.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
