package com.obvador.categories;

/**
 * Colours of the category rows, read from the linked resources.
 */
public final class R_color {

    public static final int category_item_list_background = R.color.category_item_list_background;

    public static final int category_item_list_background_subcategory = R.color.category_item_list_background_subcategory;

    private R_color() {
    }
}
