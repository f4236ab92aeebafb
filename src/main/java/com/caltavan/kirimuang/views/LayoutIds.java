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
    public static final int notificationItem = R.layout.item_notification;
}
