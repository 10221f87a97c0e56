/*
 * Supplies a SelectCountryViewModel that is the CountryConfirmViewModel read from the provider on
 * each get(). CountrySwitcherSelectCountryModule.asCountryViewModel is called with it, after which
 * the same object is null-checked and returned, so CountryConfirmViewModel must be assignable to
 * SelectCountryViewModel.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.country.confirm.CountryConfirmViewModel;
import com.obvador.app.platform.feature.countrySwitcher.viewModel.SelectCountryViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCountryViewModelFactory implements Factory<SelectCountryViewModel> {
  private final CountrySwitcherSelectCountryModule module;

  private final Provider<CountryConfirmViewModel> providesProvider;

  public ProvideCountryViewModelFactory(
      CountrySwitcherSelectCountryModule module,
      Provider<CountryConfirmViewModel> providesProvider) {
    this.module = module;
    this.providesProvider = providesProvider;
  }

  public static ProvideCountryViewModelFactory create(
      CountrySwitcherSelectCountryModule module,
      Provider<CountryConfirmViewModel> providesProvider) {
    return new ProvideCountryViewModelFactory(module, providesProvider);
  }

  public static SelectCountryViewModel provide(
      CountrySwitcherSelectCountryModule module, CountryConfirmViewModel provides) {
    // Called ahead of the null check; provide returns the argument, not this method's result.
    module.asCountryViewModel(provides);
    return Preconditions.checkNotNull(
        provides, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SelectCountryViewModel get() {
    // Nothing is cached; every call reads the provider.
    return provide(module, providesProvider.get());
  }
}
