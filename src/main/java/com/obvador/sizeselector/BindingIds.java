package com.obvador.sizeselector;

/**
 * Binding variable ids of the size selector layouts.
 */
public final class BindingIds {
    public static final int all = BR._all;

    public static final int item = BR.item;
}
