package com.obvador.platform.view.account.account;

/**
 * Theme attributes naming the account screen's layouts.
 */
public final class LayoutAttrs {
    public static final int accountViewLayout = R.attr.accountViewLayout;
    public static final int shimmerAccountLayout = R.attr.shimmerAccountLayout;
}
