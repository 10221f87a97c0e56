package com.obvador.core.presentation;

import com.obvador.app.platform.R;

/**
 * Drawable ids the presentation code reads, taken from the linked resources.
 */
public final class DrawableResourceIds {

    public static final int action_button_arrow_back = R.drawable.action_button_arrow_back;

    public static final int action_button_bag = R.drawable.action_button_bag;

    public static final int action_button_home = R.drawable.action_button_home;

    public static final int action_button_modal_activity_close = R.drawable.action_button_modal_activity_close;

    public static final int action_button_search = R.drawable.action_button_search;

    private DrawableResourceIds() {
    }
}
