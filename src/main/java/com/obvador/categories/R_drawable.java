package com.obvador.categories;

/**
 * Icons of the category rows, read from the linked resources.
 */
public final class R_drawable {

    public static final int ic_expand_less_black_24dp = R.drawable.ic_expand_less_black_24dp;

    public static final int ic_expand_more_black_24dp = R.drawable.ic_expand_more_black_24dp;

    private R_drawable() {
    }
}
