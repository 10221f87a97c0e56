package com.obvador.cartbadge;

import com.obvador.app.platform.R;

/**
 * Layout ids of the cart badge, read from the linked resources.
 */
public final class LayoutIds {

    public static final int action_bar_bag_count = R.layout.action_bar_bag_count;

    private LayoutIds() {
    }
}
