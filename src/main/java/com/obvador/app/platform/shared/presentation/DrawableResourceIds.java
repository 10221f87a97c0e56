package com.obvador.app.platform.shared.presentation;

import com.obvador.app.platform.R;

/**
 * Drawable ids the shared presentation code reads, taken from the linked resources.
 */
public final class DrawableResourceIds {

    public static final int action_button_bag = R.drawable.action_button_bag;

    public static final int action_button_home = R.drawable.action_button_home;

    public static final int action_button_search = R.drawable.action_button_search;

    private DrawableResourceIds() {
    }
}
