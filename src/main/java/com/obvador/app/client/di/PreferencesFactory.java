package com.obvador.app.client.di;

import com.obvador.app.platform.core.repository.CountryConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesFactory implements Factory<CountryConfigRepository> {
    private final StaticFilterActivityModule module;

    public PreferencesFactory(final StaticFilterActivityModule module) {
        this.module = module;
    }

    public static PreferencesFactory create(final StaticFilterActivityModule module) {
        return new PreferencesFactory(module);
    }

    /**
     * Delegates to getFilterRepository(). ConfigFactory also provides CountryConfigRepository,
     * from a different module. A null result throws NullPointerException.
     */
    public static CountryConfigRepository providePreferences(StaticFilterActivityModule module) {
        return Preconditions.checkNotNull(module.getFilterRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CountryConfigRepository get() {
        return providePreferences(module);
    }
}
