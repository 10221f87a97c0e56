package com.obvador.platform.view.account.account;

/**
 * Binding variable ids of the account layouts.
 */
public final class BindingIds {
    public static final int viewModel = BR.viewModel;
}
