/*
 * Supplies a new ProductLinkViewModel on each get(), built with whatever Navigator the stored
 * provider returns at that call; create and the constructor only keep the provider and resolve
 * nothing.
 */
package com.obvador.app.platform.view.modularPDP;

import javax.inject.Provider;

import com.obvador.app.platform.navigation.Navigator;

import dagger.internal.Factory;

public final class ProductPresenterFactory implements Factory<ProductLinkViewModel> {

    private final Provider<Navigator> navigator;

    public ProductPresenterFactory(Provider<Navigator> navigator) {
        this.navigator = navigator;
    }

    public static ProductPresenterFactory create(Provider<Navigator> navigator) {
        return new ProductPresenterFactory(navigator);
    }

    @Override
    public ProductLinkViewModel get() {
        return new ProductLinkViewModel(navigator.get());
    }
}
