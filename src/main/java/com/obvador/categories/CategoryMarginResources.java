package com.obvador.categories;

/**
 * Dimensions of the category rows, read from the linked resources.
 */
public final class CategoryMarginResources {

    public static final int margin_default = R.dimen.margin_default;

    private CategoryMarginResources() {
    }
}
