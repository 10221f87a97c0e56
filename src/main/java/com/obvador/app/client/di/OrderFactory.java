package com.obvador.app.client.di;

import com.obvador.app.client.country.change.CountryChangeViewModel;
import com.obvador.app.platform.feature.countrySwitcher.viewModel.ChangeCountryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to build {@link ChangeCountryViewModel}.
 *
 */
public final class OrderFactory implements Factory<ChangeCountryViewModel> {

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
     * ChangeCountryViewModel to pass the cast.
     */
    public static ChangeCountryViewModel provideCountrySwitcherViewModel(CountrySwitcherModule module, CountryChangeViewModel countryChangeViewModel) {
        // The module hands back its argument, so the argument itself is provided.
        module.provideCountrySwitcherViewModel(countryChangeViewModel);
        Preconditions.checkNotNull(countryChangeViewModel, "Cannot return null from a non-@Nullable @Provides method");
        return (ChangeCountryViewModel) countryChangeViewModel;
    }

    @Override
    public ChangeCountryViewModel get() {
        // Each get() resolves the view model provider again. The factory holds nothing between
        // calls, so any reuse depends on that provider's scope.
        return provideCountrySwitcherViewModel(this.module, this.countryChangeViewModelProvider.get());
    }
}
