/*
 * Builds the ListAdapter<CountryConfig> for the country list by giving a
 * BaseViewHolderFactory<CountryConfig> to
 * CountrySwitcherSelectCountryModule.createViewHolderFactory. The module alone decides how the
 * adapter is made. This class resolves the input, calls the module and null-checks the result.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.country.CountryConfig;
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory;
import com.obvador.app.platform.ui.list.adapter.ListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderStateFactory implements Factory<ListAdapter<CountryConfig>> {
    private final CountrySwitcherSelectCountryModule module;
    private final Provider<BaseViewHolderFactory<CountryConfig>> provider;

    public OrderStateFactory(final CountrySwitcherSelectCountryModule module,
            final Provider<BaseViewHolderFactory<CountryConfig>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static OrderStateFactory create(final CountrySwitcherSelectCountryModule module,
            final Provider<BaseViewHolderFactory<CountryConfig>> provider) {
        return new OrderStateFactory(module, provider);
    }

    /**
     * CountryConfig must match on both sides, so a view-holder factory for another element type
     * will not compile here. A null adapter from the module throws NullPointerException.
     */
    public static ListAdapter<CountryConfig> provideOrderState(final CountrySwitcherSelectCountryModule module,
            final BaseViewHolderFactory<CountryConfig> viewHolderFactory) {
        return Preconditions.checkNotNull(module.createViewHolderFactory(viewHolderFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ListAdapter<CountryConfig> get() {
        return provideOrderState(this.module, this.provider.get());
    }
}
