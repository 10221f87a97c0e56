/*
 * Holds a single int constant for the account navigation graph ID.
 */
package com.obvador.platform.view.account.account;

public final class NavGraphIds {
    public static final int account_nav_graph = 2131755008;
}
