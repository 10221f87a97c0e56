package com.obvador.core.presentation;

import com.obvador.app.platform.R;

/**
 * The styleable attributes of the core presentation views, read from the linked resources.
 */
public final class StyleableResourceIds {

    public static final int[] PriceTextView = R.styleable.PriceTextView;

    public static final int PriceTextView_decoration = R.styleable.PriceTextView_decoration;

    private StyleableResourceIds() {
    }
}
