package com.obvador.platform.view.catalogue.categoriesv2;

/**
 * Ids of the categories screen's binding variables and observed properties: _all (a whole
 * observable, such as a LiveData, changed) and the variable viewModel.
 */
public final class CategoriesBindingIds {

    public static final int _all = 0;

    public static final int liveData = 0;

    public static final int viewModel = 1;

    private CategoriesBindingIds() {
    }
}
