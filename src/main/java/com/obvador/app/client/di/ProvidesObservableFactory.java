/*
 * Supplies an io.reactivex.Observable of CountryConfig from
 * CountrySwitcherModule.countrySelectionObservable(), asked again on each get(). Whether consumers
 * share one stream depends on what the module returns, not on this factory.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.country.CountryConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesObservableFactory implements Factory<io.reactivex.Observable<CountryConfig>> {
    private final CountrySwitcherModule module;

    public ProvidesObservableFactory(CountrySwitcherModule countrySwitcherModule) {
        this.module = countrySwitcherModule;
    }

    public static ProvidesObservableFactory create(CountrySwitcherModule countrySwitcherModule) {
        return new ProvidesObservableFactory(countrySwitcherModule);
    }

    public static io.reactivex.Observable<CountryConfig> provideObservable(CountrySwitcherModule countrySwitcherModule) {
        // A null stream throws NullPointerException with this message; the raw cast skips any
        // run-time check of the element type.
        return (io.reactivex.Observable) Preconditions.checkNotNull(countrySwitcherModule.countrySelectionObservable(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public io.reactivex.Observable<CountryConfig> get() {
        return provideObservable(this.module);
    }
}
