/*
 * Gathers the ids of the account screen's data binding layouts as constants: the account view and
 * the item rows.
 */
package com.obvador.platform.view.account.account;

/**
 * The account layouts that are data binding layouts.
 */
public final class Layouts {
    public static final int account_view = R.layout.account_view;
    /**
     * Each item_ constant holds the R.layout id of the same name.
     */
    public static final int item_account_banner = R.layout.item_account_banner;
    public static final int item_account_link = R.layout.item_account_link;
    public static final int item_account_login_register = R.layout.item_account_login_register;
    public static final int item_account_logout = R.layout.item_account_logout;
    public static final int item_account_space = R.layout.item_account_space;
    public static final int item_account_title = R.layout.item_account_title;
    public static final int item_account_welcome = R.layout.item_account_welcome;
}
