/*
 * Holds layout resource ids as constants copied from R.layout, so the shared widgets' layouts can
 * be named through one class. Upper-case and camel- or snake-case names sit side by side; each
 * maps to one layout file.
 */
package com.caltavan.kirimuang.views;

/**
 * Aliases to the generated R layout ids of the shared widgets.
 */
public final class LayoutIds {

    public static final int CATALOGUE_SELECTOR = R.layout.catalogue_selector;
    public static final int ELECTION_DOCUMENT_ITEM = R.layout.item_election_document;
    public static final int ITEM_CATALOGUE = R.layout.item_catalogue;
    public static final int LOADER_ITEM = R.layout.loader_item;
    public static final int VIEW_CONTENT_LOADER = R.layout.view_content_loader;
    /**
     * The remaining names keep the layout's own spelling rather than the upper-case style above.
     */
    public static final int notificationItem = R.layout.item_notification;
    public static final int itemElectionCandidate = R.layout.item_election_candidate;
    public static final int itemElectionPosition = R.layout.item_election_position;
    public static final int item_candidate = R.layout.item_candidate;
    public static final int item_candidate_group = R.layout.item_candidate_group;
    public static final int partial_candidate = R.layout.partial_candidate;
    public static final int partial_election_document = R.layout.partial_election_document;
}
