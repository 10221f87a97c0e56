package com.obvador.pricerange;

/**
 * Binding variable ids of the price range layout.
 */
public final class BindingIds {
    public static final int all = BR._all;

    public static final int viewModel = BR.viewModel;
}
