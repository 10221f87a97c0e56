package com.obvador.core.presentation;

import com.obvador.app.platform.R;

/**
 * Drawable ids the presentation code reads, taken from the linked resources.
 */
public final class DrawableResourceIds {

    public static final int action_button_arrow_back = R.drawable.action_button_arrow_back;

    public static final int action_button_modal_activity_close = R.drawable.action_button_modal_activity_close;

    private DrawableResourceIds() {
    }
}
