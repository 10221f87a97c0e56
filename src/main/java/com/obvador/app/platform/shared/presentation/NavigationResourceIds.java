package com.obvador.app.platform.shared.presentation;

import com.obvador.app.platform.R;

/**
 * Ids of the navigation menu items and of the bag action view, taken from the linked resources.
 */
public final class NavigationResourceIds {

    public static final int action_bag = R.id.action_bag;

    public static final int action_find_store = R.id.action_find_store;

    public static final int action_home = R.id.action_home;

    public static final int action_more_pages = R.id.action_more_pages;

    public static final int action_my_account = R.id.action_my_account;

    public static final int action_mystore = R.id.action_mystore;

    public static final int action_scan = R.id.action_scan;

    public static final int action_search = R.id.action_search;

    public static final int actionbar_bag_count_icon = R.id.actionbar_bag_count_icon;

    private NavigationResourceIds() {
    }
}
