/*
 * Supplies a FilterRepository for Dagger, taken from
 * StaticFilterActivityModule.getFilterRepository each time get runs, with no other dependencies.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.interactor.FilterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesFactory implements Factory<FilterRepository> {
    private final StaticFilterActivityModule module;

    public PreferencesFactory(final StaticFilterActivityModule module) {
        this.module = module;
    }

    public static PreferencesFactory create(final StaticFilterActivityModule module) {
        return new PreferencesFactory(module);
    }

    public static FilterRepository providePreferences(StaticFilterActivityModule module) {
        // The module decides whether repeated calls yield one shared repository. A null result
        // becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.getFilterRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FilterRepository get() {
        return providePreferences(module);
    }
}
