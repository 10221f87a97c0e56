/*
 * Binds PagedRequest<CountryConfig> for the country switcher by passing a
 * CountryItemViewModelFactory to CountrySwitcherSelectCountryModule.asItemViewModelFactory. The
 * static provideCheckoutStep holds the module call and the null check, and get() reaches it after
 * resolving the Provider.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.country.CountryConfig;
import com.obvador.app.platform.ui.countryswitcher.item.CountryItemViewModelFactory;
import com.obvador.app.platform.ui.list.adapter.PagedRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutStepFactory implements Factory<PagedRequest<CountryConfig>> {
    private final CountrySwitcherSelectCountryModule module;
    private final Provider<CountryItemViewModelFactory> provider;

    public CheckoutStepFactory(final CountrySwitcherSelectCountryModule module, final Provider<CountryItemViewModelFactory> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CheckoutStepFactory create(final CountrySwitcherSelectCountryModule module,
            final Provider<CountryItemViewModelFactory> provider) {
        return new CheckoutStepFactory(module, provider);
    }

    /**
     * Example: get() resolves a CountryItemViewModelFactory, and the module maps it to a
     * PagedRequest<CountryConfig>. A null from the module surfaces as NullPointerException with
     * the message below rather than as a null binding.
     */
    public static PagedRequest<CountryConfig> provideCheckoutStep(final CountrySwitcherSelectCountryModule module,
            final CountryItemViewModelFactory itemViewModelFactory) {
        return Preconditions.checkNotNull(module.asItemViewModelFactory(itemViewModelFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PagedRequest<CountryConfig> get() {
        return provideCheckoutStep(this.module, this.provider.get());
    }
}
