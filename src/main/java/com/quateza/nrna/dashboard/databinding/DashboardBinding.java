/*
 * Holds typed references to the dashboard screen's views and to the bindings of the card layouts
 * included in it. The static bind method walks the root view and looks up each required id in a
 * fixed order. It wraps each included layout in its own binding through that class's bind, then
 * passes everything to the private constructor. The first id that findViewById cannot find stops
 * the walk and is reported by resource name in a NullPointerException. Instances never change once
 * built; the two guidelines are checked for presence but not kept.
 */
package com.quateza.nrna.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.caltavan.kirimuang.views.binding.ActivityCatalogueBinding;
import com.quateza.nrna.dashboard.R;

public final class DashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Five fields share this type (donation, membership discount, voting, delegate and FAQ), so each
   * of those included views must carry the same inner ids that ImageTitleCardBinding.bind
   * requires.
   */
  @NonNull
  public final ImageTitleCardBinding donationBinding;

  @NonNull
  public final ImageTitleCardBinding membershipDiscountBinding;

  @NonNull
  public final NewsCardBinding newsBinding;

  @NonNull
  public final NotifyBannerBinding notifyBinding;

  @NonNull
  public final SliderBinding sliderBinding;

  /**
   * Bound from the includeToolbar view by a binding class from another package.
   */
  @NonNull
  public final ActivityCatalogueBinding toolbarBinding;

  @NonNull
  public final ImageTitleCardBinding votingBinding;

  @NonNull
  public final ImageTitleCardBinding delegateBinding;

  @NonNull
  public final EventsCardBinding eventsBinding;

  @NonNull
  public final ImageTitleCardBinding faqBinding;

  @NonNull
  public final PreshReleaseCardBinding preshReleaseBinding;

  @NonNull
  public final ProfileHeaderBinding profileHeaderBinding;

  /**
   * Unlike the cards, this is a plain view found directly by id, and it is the last required
   * lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * guidelineEnd and guidelineStart are accepted only so that bind can require them; the
   * constructor does not store them.
   */
  private DashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageTitleCardBinding donationBinding,
      @NonNull ImageTitleCardBinding membershipDiscountBinding,
      @NonNull NewsCardBinding newsBinding, @NonNull NotifyBannerBinding notifyBinding,
      @NonNull SliderBinding sliderBinding, @NonNull ActivityCatalogueBinding toolbarBinding,
      @NonNull ImageTitleCardBinding votingBinding, @NonNull ImageTitleCardBinding delegateBinding,
      @NonNull EventsCardBinding eventsBinding, @NonNull ImageTitleCardBinding faqBinding,
      @NonNull PreshReleaseCardBinding preshReleaseBinding,
      @NonNull ProfileHeaderBinding profileHeaderBinding,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.donationBinding = donationBinding;
    this.membershipDiscountBinding = membershipDiscountBinding;
    this.newsBinding = newsBinding;
    this.notifyBinding = notifyBinding;
    this.sliderBinding = sliderBinding;
    this.toolbarBinding = toolbarBinding;
    this.votingBinding = votingBinding;
    this.delegateBinding = delegateBinding;
    this.eventsBinding = eventsBinding;
    this.faqBinding = faqBinding;
    this.preshReleaseBinding = preshReleaseBinding;
    this.profileHeaderBinding = profileHeaderBinding;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, already cast to ConstraintLayout when the instance was
    // built.
    return rootView;
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any break jumps to the error code after this block, with id still holding the lookup that
    // failed. A full pass returns from inside the block, so the error code runs only on failure.
    missingId: {
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.includeDonation;
      View includeDonation = rootView.findViewById(id);
      if (includeDonation == null) {
        break missingId;
      }
      // Each card is bound right after it is found. A card missing one of its own views therefore
      // throws from that card's bind, naming the inner id, before any later dashboard id is
      // checked.
      ImageTitleCardBinding donationBinding = ImageTitleCardBinding.bind(includeDonation);

      id = R.id.includeMembershipDiscount;
      View includeMembershipDiscount = rootView.findViewById(id);
      if (includeMembershipDiscount == null) {
        break missingId;
      }
      ImageTitleCardBinding membershipDiscountBinding = ImageTitleCardBinding.bind(includeMembershipDiscount);

      id = R.id.includeNews;
      View includeNews = rootView.findViewById(id);
      if (includeNews == null) {
        break missingId;
      }
      NewsCardBinding newsBinding = NewsCardBinding.bind(includeNews);

      id = R.id.includeNotify;
      View includeNotify = rootView.findViewById(id);
      if (includeNotify == null) {
        break missingId;
      }
      NotifyBannerBinding notifyBinding = NotifyBannerBinding.bind(includeNotify);

      id = R.id.includeSlider;
      View includeSlider = rootView.findViewById(id);
      if (includeSlider == null) {
        break missingId;
      }
      SliderBinding sliderBinding = SliderBinding.bind(includeSlider);

      id = R.id.includeToolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ActivityCatalogueBinding toolbarBinding = ActivityCatalogueBinding.bind(includeToolbar);

      id = R.id.includeVoting;
      View includeVoting = rootView.findViewById(id);
      if (includeVoting == null) {
        break missingId;
      }
      ImageTitleCardBinding votingBinding = ImageTitleCardBinding.bind(includeVoting);

      // The delegate card reuses ImageTitleCardBinding, so it needs imgView, rootView_card,
      // txtTitle and the four guidelines inside it.
      id = R.id.incluedDelegate;
      View incluedDelegate = rootView.findViewById(id);
      if (incluedDelegate == null) {
        break missingId;
      }
      ImageTitleCardBinding delegateBinding = ImageTitleCardBinding.bind(incluedDelegate);

      id = R.id.incluedEvents;
      View incluedEvents = rootView.findViewById(id);
      if (incluedEvents == null) {
        break missingId;
      }
      EventsCardBinding eventsBinding = EventsCardBinding.bind(incluedEvents);

      id = R.id.incluedFAQ;
      View incluedFAQ = rootView.findViewById(id);
      if (incluedFAQ == null) {
        break missingId;
      }
      ImageTitleCardBinding faqBinding = ImageTitleCardBinding.bind(incluedFAQ);

      id = R.id.incluedPreshRelease;
      View incluedPreshRelease = rootView.findViewById(id);
      if (incluedPreshRelease == null) {
        break missingId;
      }
      PreshReleaseCardBinding preshReleaseBinding = PreshReleaseCardBinding.bind(incluedPreshRelease);

      id = R.id.profile_header;
      View profileHeader = rootView.findViewById(id);
      if (profileHeader == null) {
        break missingId;
      }
      // ProfileHeaderBinding.bind casts this view to ConstraintLayout, so the included header must
      // have that root type.
      ProfileHeaderBinding profileHeaderBinding = ProfileHeaderBinding.bind(profileHeader);

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of any other type throws
      // ClassCastException even when every id is present.
      return new DashboardBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          donationBinding, membershipDiscountBinding, newsBinding, notifyBinding, sliderBinding,
          toolbarBinding, votingBinding, delegateBinding, eventsBinding, faqBinding,
          preshReleaseBinding, profileHeaderBinding, swipeContainer);
    }
    // getResourceName gives the failing id in package:type/name form for the message. For example,
    // an absent includeNews view yields a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
