/*
 * Supplies a BaseViewHolderFactory of CountryConfig by passing a PagedRequest from its provider to
 * CountrySwitcherModule.provideCountrySwitcherAdapterItem. Unlike the pass-through factories, here
 * the module's own return value is what gets provided, after a null check. PdpStateFactory
 * produces a value of the type this factory consumes.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory;
import com.obvador.app.platform.ui.list.adapter.PagedRequest;
import com.obvador.app.platform.domain.country.CountryConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to build {@link BaseViewHolderFactory}.
 *
 */
public final class PriceListFactory implements Factory<BaseViewHolderFactory<CountryConfig>> {

    private final CountrySwitcherModule module;

    private final Provider<PagedRequest<CountryConfig>> pagedRequestProvider;

    public PriceListFactory(CountrySwitcherModule module, Provider<PagedRequest<CountryConfig>> pagedRequestProvider) {
        this.module = module;
        this.pagedRequestProvider = pagedRequestProvider;
    }

    public static PriceListFactory create(CountrySwitcherModule module, Provider<PagedRequest<CountryConfig>> pagedRequestProvider) {
        return new PriceListFactory(module, pagedRequestProvider);
    }

    public static BaseViewHolderFactory<CountryConfig> provideCountrySwitcherAdapterItem(CountrySwitcherModule module, PagedRequest<CountryConfig> pagedRequest) {
        // The module result is null-checked and then cast to raw BaseViewHolderFactory, so the
        // CountryConfig type argument is not verified.
        return (BaseViewHolderFactory) Preconditions.checkNotNull(module.provideCountrySwitcherAdapterItem(pagedRequest), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BaseViewHolderFactory<CountryConfig> get() {
        // The paged request is fetched from its provider on every call.
        return provideCountrySwitcherAdapterItem(this.module, this.pagedRequestProvider.get());
    }
}
