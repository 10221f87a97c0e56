/*
 * Wraps CountrySwitcherModule in a Factory so a country-row ItemViewModel typed on CountryConfig
 * can be requested on demand; get() resolves a CountryItemViewModel from bagProvider and hands it
 * to the static provideBag.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.country.CountryConfig;
import com.obvador.app.platform.ui.countryswitcher.item.CountryItemViewModel;
import com.obvador.app.platform.ui.list.adapter.ItemViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the row view model through CountrySwitcherModule's provideCountrySwitcherItemBinder, fed a CountryItemViewModel
 * from its provider.
 */
public final class CheckoutBagFactory implements Factory<ItemViewModel<CountryConfig>> {
    private final CountrySwitcherModule module;
    /**
     * Queried once per get() call; whether it yields a new or a shared instance depends on how the
     * provider was bound, not on this class.
     */
    private final Provider<CountryItemViewModel> bagProvider;

    public CheckoutBagFactory(CountrySwitcherModule module, Provider<CountryItemViewModel> bagProvider) {
        this.module = module;
        this.bagProvider = bagProvider;
    }

    public static CheckoutBagFactory create(CountrySwitcherModule module, Provider<CountryItemViewModel> bagProvider) {
        return new CheckoutBagFactory(module, bagProvider);
    }

    public static ItemViewModel<CountryConfig> provideBag(CountrySwitcherModule module, CountryItemViewModel bag) {
        // The cast recovers the parameterized return type, and checkNotNull turns a null module
        // result into a NullPointerException with this message.
        return (ItemViewModel<CountryConfig>) Preconditions.checkNotNull(module.provideCountrySwitcherItemBinder(bag), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ItemViewModel<CountryConfig> get() {
        return provideBag(this.module, this.bagProvider.get());
    }
}
