/*
 * Holds the view ids of the shared widgets as constants, each set from the matching R.id field, so
 * code can name them through this class. They fall into upper-case names for the common chrome and
 * guidelines, camel-case names, and ids of the camera and candidate layouts. Names that differ
 * only in style point at different R fields and are not interchangeable.
 */
package com.caltavan.kirimuang.views;

/**
 * Aliases to the generated R view ids of the shared widgets' layouts (and of the screens that use them).
 */
public final class ViewIds {

    /**
     * Upper-case names: toolbar, app bar, loader, list and image ids, plus the four guidelines.
     */
    public static final int APP_BAR_LAYOUT = R.id.app_bar_layout;
    public static final int BOTTOM_GUIDELINE = R.id.bottom_guideline;
    public static final int CONTENT_VIEW = R.id.content_view;
    public static final int END_GUIDELINE = R.id.end_guideline;
    public static final int HEADER_IMAGE = R.id.header_image;
    public static final int IMAGE_VIEW = R.id.image_view;
    public static final int ITEM_IMAGE = R.id.item_image;
    public static final int ITEM_TEXT = R.id.item_text;
    public static final int LOADER_VIEW = R.id.loader_view;
    public static final int LOGO_IMAGE = R.id.logo_image;
    public static final int RECYCLER_VIEW = R.id.recycler_view;
    public static final int SEARCH_VIEW = R.id.search_view;
    public static final int SELECTOR_IMAGE = R.id.selector_image;
    public static final int START_GUIDELINE = R.id.start_guideline;
    public static final int TITLE_TEXT = R.id.title_text;
    public static final int TOOLBAR = R.id.toolbar;
    public static final int TOOLBAR_TITLE = R.id.toolbar_title;
    public static final int TOP_GUIDELINE = R.id.top_guideline;
    /**
     * Camel-case ids as written in the layouts; title and titleText, and subtitle and
     * subtitleText, are each separate ids.
     */
    public static final int amountPrimary = R.id.amountPrimary;
    public static final int amountSecondary = R.id.amountSecondary;
    public static final int card = R.id.card;
    public static final int cardPrimary = R.id.cardPrimary;
    public static final int cardSecondary = R.id.cardSecondary;
    public static final int cardTertiary = R.id.cardTertiary;
    public static final int divider = R.id.divider;
    public static final int dividerPrimary = R.id.dividerPrimary;
    public static final int dividerSecondary = R.id.dividerSecondary;
    public static final int guidelineBottom = R.id.guidelineBottom;
    public static final int guidelineEnd = R.id.guidelineEnd;
    public static final int guidelineMiddle = R.id.guidelineMiddle;
    public static final int guidelineStart = R.id.guidelineStart;
    public static final int iconOne = R.id.iconOne;
    public static final int iconPrimary = R.id.iconPrimary;
    public static final int iconSecondary = R.id.iconSecondary;
    public static final int iconTertiary = R.id.iconTertiary;
    public static final int iconView = R.id.iconView;
    public static final int imageStatus = R.id.imageStatus;
    public static final int labelMiddle = R.id.labelMiddle;
    public static final int labelOne = R.id.labelOne;
    public static final int labelPrimary = R.id.labelPrimary;
    public static final int labelSecondary = R.id.labelSecondary;
    public static final int labelTwo = R.id.labelTwo;
    public static final int progressBar = R.id.progressBar;
    public static final int subtitle = R.id.subtitle;
    public static final int subtitleText = R.id.subtitleText;
    public static final int time = R.id.time;
    public static final int title = R.id.title;
    public static final int titleText = R.id.titleText;
    /**
     * GRAPHIC_OVERLAY and PREVIEW_VIEW belong to the camera layouts; CameraXActivity looks up
     * preview_view through R.id directly.
     */
    public static final int GRAPHIC_OVERLAY = R.id.graphic_overlay;
    public static final int PREVIEW_VIEW = R.id.preview_view;
    public static final int TEXT_VIEW = R.id.text_view;
    /**
     * Candidate and position ids for the election lists.
     */
    public static final int candidate_container = R.id.candidate_container;
    public static final int candidate_count = R.id.candidate_count;
    public static final int candidate_image = R.id.candidate_image;
    public static final int candidate_list = R.id.candidate_list;
    public static final int candidate_name = R.id.candidate_name;
    public static final int cb_candidate = R.id.cb_candidate;
    public static final int iv_candidate = R.id.iv_candidate;
    public static final int position_name = R.id.position_name;
    /**
     * rvCandidates and rv_candidates are two distinct R fields, as are tvCandidateName and
     * tv_candidate_name and the two position-name spellings; use the one the inflated layout
     * declares.
     */
    public static final int rvCandidates = R.id.rvCandidates;
    public static final int rv_candidates = R.id.rv_candidates;
    public static final int tvCandidateName = R.id.tvCandidateName;
    public static final int tvPositionName = R.id.tvPositionName;
    public static final int tv_allowed_count = R.id.tv_allowed_count;
    public static final int tv_candidate_name = R.id.tv_candidate_name;
    public static final int tv_position_name = R.id.tv_position_name;
}
