/*
 * Supplies a PagedRequest of CountryConfig by returning the CountryItemViewModelFactory taken from
 * its provider, cast to PagedRequest. CountrySwitcherModule.provideCountrySwitcherItemFactory is
 * called with that object, but what it returns is discarded.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.ui.list.adapter.PagedRequest;
import com.obvador.app.platform.ui.countryswitcher.item.CountryItemViewModelFactory;
import com.obvador.app.platform.domain.country.CountryConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to build {@link PagedRequest}.
 *
 */
public final class PdpStateFactory implements Factory<PagedRequest<CountryConfig>> {

    private final CountrySwitcherModule module;

    private final Provider<CountryItemViewModelFactory> itemSourceProvider;

    public PdpStateFactory(CountrySwitcherModule module, Provider<CountryItemViewModelFactory> itemSourceProvider) {
        this.module = module;
        this.itemSourceProvider = itemSourceProvider;
    }

    public static PdpStateFactory create(CountrySwitcherModule module, Provider<CountryItemViewModelFactory> itemSourceProvider) {
        return new PdpStateFactory(module, itemSourceProvider);
    }

    public static PagedRequest<CountryConfig> provideCountrySwitcherItemFactory(CountrySwitcherModule module, CountryItemViewModelFactory itemSource) {
        // The module hands back its argument, so the argument itself is provided.
        module.provideCountrySwitcherItemFactory(itemSource);
        // The check follows the module call, so the module sees a null argument before the
        // NullPointerException is thrown.
        Preconditions.checkNotNull(itemSource, "Cannot return null from a non-@Nullable @Provides method");
        // The raw PagedRequest cast does not check the CountryConfig type argument. Only the
        // PagedRequest type itself is verified at run time, and a mismatch fails with
        // ClassCastException.
        return (PagedRequest) itemSource;
    }

    @Override
    public PagedRequest<CountryConfig> get() {
        return provideCountrySwitcherItemFactory(this.module, this.itemSourceProvider.get());
    }
}
