package com.obvador.pricerange;

import com.obvador.app.platform.missguided.R;

/**
 * View ids of the price range layout.
 */
public final class IdResourceIds {
    public static final int range_bar = R.id.range_bar;
}
