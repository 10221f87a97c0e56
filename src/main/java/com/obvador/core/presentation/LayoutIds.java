package com.obvador.core.presentation;

import com.obvador.app.platform.missguided.R;

/**
 * Theme attributes naming the layouts of the empty and error screens.
 */
public final class LayoutIds {
    public static final int emptyScreenLayout = R.attr.emptyScreenLayout;
    public static final int errorScreenLayout = R.attr.errorScreenLayout;
}
