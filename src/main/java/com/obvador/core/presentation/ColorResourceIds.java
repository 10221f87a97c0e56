package com.obvador.core.presentation;

import com.obvador.app.platform.R;

/**
 * Colour ids the presentation code reads, taken from the linked resources.
 */
public final class ColorResourceIds {

    public static final int action_bar_back_arrow_color = R.color.action_bar_back_arrow_color;

    private ColorResourceIds() {
    }
}
