package com.obvador.cartbadge;

import com.obvador.app.platform.R;

/**
 * View ids of the cart badge's layout, read from the linked resources.
 */
public final class IdResources {

    public static final int actionbar_bag_count_icon = R.id.actionbar_bag_count_icon;

    private IdResources() {
    }
}
