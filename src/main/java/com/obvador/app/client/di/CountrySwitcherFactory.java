/*
 * Exposes SelectCountryViewBinder as ViewBinder<SelectCountryViewModel> through
 * CountrySwitcherSelectCountryModule.asViewBinder, the module CheckoutStepFactory and
 * OrderStateFactory also use. get() resolves the binder from its Provider each time and keeps no
 * copy.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.binding.ViewBinder;
import com.obvador.app.platform.feature.countrySwitcher.viewModel.SelectCountryViewModel;
import com.obvador.app.platform.presentation.countrySwitcher.view.SelectCountryViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountrySwitcherFactory implements Factory<ViewBinder<SelectCountryViewModel>> {
    private final CountrySwitcherSelectCountryModule module;
    private final Provider<SelectCountryViewBinder> provider;

    public CountrySwitcherFactory(final CountrySwitcherSelectCountryModule module, final Provider<SelectCountryViewBinder> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CountrySwitcherFactory create(final CountrySwitcherSelectCountryModule module,
            final Provider<SelectCountryViewBinder> provider) {
        return new CountrySwitcherFactory(module, provider);

    }

    /**
     * Callers that already hold a SelectCountryViewBinder can call this directly. It makes the
     * same module call and throws the same NullPointerException on null as get().
     */
    public static ViewBinder<SelectCountryViewModel> provideCountrySwitcher(final CountrySwitcherSelectCountryModule module,
            final SelectCountryViewBinder viewBinder) {
        return Preconditions.checkNotNull(module.asViewBinder(viewBinder), "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public ViewBinder<SelectCountryViewModel> get() {
        return provideCountrySwitcher(this.module, this.provider.get());
    }
}
