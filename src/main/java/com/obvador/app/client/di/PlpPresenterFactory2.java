/*
 * Supplies a PlpPresenter by handing a PlpPresenterImpl, obtained from presenterProvider, to
 * ProductListActivityModule's asPlpViewModel. Each get() resolves the implementation first and
 * then calls the module, so the factory itself stores only the module and the provider.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.view.product.plp.PlpPresenter;
import com.obvador.app.platform.view.product.plp.PlpPresenterImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlpPresenterFactory2 implements Factory<PlpPresenter> {
    private final ProductListActivityModule module;
    private final Provider<PlpPresenterImpl> presenterProvider;

    public PlpPresenterFactory2(ProductListActivityModule module, Provider<PlpPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static PlpPresenterFactory2 create(ProductListActivityModule module, Provider<PlpPresenterImpl> presenterProvider) {
        return new PlpPresenterFactory2(module, presenterProvider);
    }

    public static PlpPresenter providePresenter(ProductListActivityModule module, PlpPresenterImpl presenter) {
        // checkNotNull throws a NullPointerException with this message when asPlpViewModel returns
        // null, keeping null out of the graph.
        return (PlpPresenter) Preconditions.checkNotNull(module.asPlpViewModel(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PlpPresenter get() {
        return providePresenter(this.module, this.presenterProvider.get());
    }
}
