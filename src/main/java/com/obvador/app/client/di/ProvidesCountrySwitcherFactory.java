/*
 * Supplies the view binder for the country change screen. Each get() pulls a
 * ChangeCountryViewBinder from the provider and runs it through
 * CountrySwitcherModule.provideCountrySwitcherBinder. It then returns that same binder typed as
 * ViewBinder<ChangeCountryViewModel>. Only the module and provider are stored; no binder is kept
 * between calls.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.binding.ViewBinder;
import com.obvador.app.platform.feature.countrySwitcher.viewModel.ChangeCountryViewModel;
import com.obvador.app.platform.presentation.countrySwitcher.view.ChangeCountryViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesCountrySwitcherFactory implements Factory<ViewBinder<ChangeCountryViewModel>> {
    private final CountrySwitcherModule module;
    private final Provider<ChangeCountryViewBinder> provider;

    public ProvidesCountrySwitcherFactory(CountrySwitcherModule countrySwitcherModule, Provider<ChangeCountryViewBinder> provider) {
        this.module = countrySwitcherModule;
        this.provider = provider;
    }

    public static ProvidesCountrySwitcherFactory create(CountrySwitcherModule countrySwitcherModule, Provider<ChangeCountryViewBinder> provider) {
        return new ProvidesCountrySwitcherFactory(countrySwitcherModule, provider);
    }

    public static ViewBinder<ChangeCountryViewModel> provideCountrySwitcher(CountrySwitcherModule countrySwitcherModule, ChangeCountryViewBinder changeCountryViewBinder) {
        // Return value discarded; the binder returned below is the one passed in, not anything the
        // module produced.
        countrySwitcherModule.provideCountrySwitcherBinder(changeCountryViewBinder);
        // The raw ViewBinder cast means the ChangeCountryViewModel type argument is checked only
        // at compile time. A null binder fails with NullPointerException and this message.
        return (ViewBinder) Preconditions.checkNotNull(changeCountryViewBinder, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ViewBinder<ChangeCountryViewModel> get() {
        return provideCountrySwitcher(this.module, this.provider.get());
    }
}
