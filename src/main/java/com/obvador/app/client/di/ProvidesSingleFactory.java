/*
 * Supplies an io.reactivex.Observer of CountryConfig, the receiving side of country selections,
 * from CountrySwitcherModule.provideCountrySelectionStream() on each get(). Nothing is cached, so
 * any sharing comes from the module.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.country.CountryConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesSingleFactory implements Factory<io.reactivex.Observer<CountryConfig>> {
    private final CountrySwitcherModule module;

    public ProvidesSingleFactory(CountrySwitcherModule countrySwitcherModule) {
        this.module = countrySwitcherModule;
    }

    public static ProvidesSingleFactory create(CountrySwitcherModule countrySwitcherModule) {
        return new ProvidesSingleFactory(countrySwitcherModule);
    }

    public static io.reactivex.Observer<CountryConfig> provideSingle(CountrySwitcherModule countrySwitcherModule) {
        // A null Observer throws NullPointerException with this message; the raw cast leaves the
        // element type unchecked at run time.
        return (io.reactivex.Observer) Preconditions.checkNotNull(countrySwitcherModule.provideCountrySelectionStream(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public io.reactivex.Observer<CountryConfig> get() {
        return provideSingle(this.module);
    }
}
