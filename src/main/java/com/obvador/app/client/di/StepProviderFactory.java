/*
 * Builds a ListAdapter of CountryConfig rows by giving a BaseViewHolderFactory from
 * factoryProvider to CountrySwitcherModule's provideCountrySwitcherViewHolder. get() resolves the
 * view holder factory first and then calls the module, repeating both steps on each request.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory;
import com.obvador.app.platform.ui.list.adapter.ListAdapter;
import com.obvador.app.platform.domain.country.CountryConfig;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StepProviderFactory implements Factory<ListAdapter<CountryConfig>> {
    private final CountrySwitcherModule module;
    private final Provider<BaseViewHolderFactory<CountryConfig>> factoryProvider;

    public StepProviderFactory(CountrySwitcherModule module, Provider<BaseViewHolderFactory<CountryConfig>> factoryProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
    }

    public static StepProviderFactory create(CountrySwitcherModule module, Provider<BaseViewHolderFactory<CountryConfig>> factoryProvider) {
        return new StepProviderFactory(module, factoryProvider);
    }

    public static ListAdapter<CountryConfig> provideStep(CountrySwitcherModule module, BaseViewHolderFactory<CountryConfig> factory) {
        // The raw ListAdapter cast does not verify the CountryConfig type argument at runtime; a
        // null adapter still makes checkNotNull throw with this message.
        return (ListAdapter) Preconditions.checkNotNull(module.provideCountrySwitcherViewHolder(factory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ListAdapter<CountryConfig> get() {
        return provideStep(this.module, this.factoryProvider.get());
    }
}
