/*
 * Provides a CountryConfigRepository by reading the module's getPrefs. It needs nothing but the
 * module, so get takes no providers and simply forwards to the static provideNavigator.
 */
package com.obvador.app.client.di.main;

import com.obvador.app.platform.core.repository.CountryConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNavigatorFactory implements Factory<CountryConfigRepository> {
    private final BottomNavigationModule module;

    public ProvideNavigatorFactory(BottomNavigationModule module) {
        this.module = module;
    }

    @Override
    public CountryConfigRepository get() {
        return provideNavigator(this.module);
    }

    public static ProvideNavigatorFactory create(BottomNavigationModule module) {
        return new ProvideNavigatorFactory(module);
    }

    public static CountryConfigRepository provideNavigator(BottomNavigationModule module) {
        // A null from getPrefs throws NullPointerException with this message rather than reaching
        // the caller.
        return Preconditions.checkNotNull(module.getPrefs(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
