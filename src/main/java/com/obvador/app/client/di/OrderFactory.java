package com.obvador.app.client.di;

import com.obvador.app.client.country.change.CountryChangeViewModel;
import com.obvador.app.platform.ui.countryswitcher.viewmodel.CountrySwitcherViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to build {@link CountrySwitcherViewModel}.
 *
 */
public final class OrderFactory implements Factory<CountrySwitcherViewModel> {

    private final CountrySwitcherModule module;

    private final Provider<CountryChangeViewModel> countryChangeViewModelProvider;

    public OrderFactory(CountrySwitcherModule module, Provider<CountryChangeViewModel> countryChangeViewModelProvider) {
        this.module = module;
        this.countryChangeViewModelProvider = countryChangeViewModelProvider;
    }

    public static OrderFactory create(CountrySwitcherModule module, Provider<CountryChangeViewModel> countryChangeViewModelProvider) {
        return new OrderFactory(module, countryChangeViewModelProvider);
    }

    /**
     * The module's result is ignored. The module still receives countryChangeViewModel before the
     * null check, so it is called even when the argument is null. The argument must itself be a
     * CountrySwitcherViewModel to pass the cast.
     */
    public static CountrySwitcherViewModel provideCountrySwitcherViewModel(CountrySwitcherModule module, CountryChangeViewModel countryChangeViewModel) {
        // The module hands back its argument, so the argument itself is provided.
        module.provideCountrySwitcherViewModel(countryChangeViewModel);
        Preconditions.checkNotNull(countryChangeViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return (CountrySwitcherViewModel) countryChangeViewModel;
    }

    @Override
    public CountrySwitcherViewModel get() {
        // Each get() resolves the view model provider again. The factory holds nothing between
        // calls, so any reuse depends on that provider's scope.
        return provideCountrySwitcherViewModel(this.module, this.countryChangeViewModelProvider.get());
    }
}
