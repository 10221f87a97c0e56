package com.obvador.app.platform;

/**
 * Variable ids the platform screens set on their data-binding layouts: the client module's
 * bindings of those layouts take the view model under 12.
 */
public final class BindingVariables {

    public static final int viewModel = 12;

    private BindingVariables() {
    }
}
