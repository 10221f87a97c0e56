package com.obvador.app.platform;

/**
 * Drawable ids the platform code reads, taken from the linked resources.
 */
public final class DrawableIds {

    public static final int shortcut_search = R.drawable.shortcut_search;

    public static final int shortcut_wish_list = R.drawable.shortcut_wish_list;

    private DrawableIds() {
    }
}
