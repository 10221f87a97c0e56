package com.obvador.platform.view.catalogue.categoriesv2;

/**
 * View ids of the categories screen's layouts, read from the linked resources.
 */
public final class CategoriesResourceIds {

    public static final int categories_recycler_view = R.id.categories_recycler_view;

    private CategoriesResourceIds() {
    }
}
