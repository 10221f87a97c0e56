package com.obvador.app.platform.shared.presentation;

import com.obvador.app.platform.R;

/**
 * Colour ids the shared presentation code reads, taken from the linked resources.
 */
public final class ColorResourceIds {

    public static final int color_label_top_bar = R.color.color_label_top_bar;

    private ColorResourceIds() {
    }
}
