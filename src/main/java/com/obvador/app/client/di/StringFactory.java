/*
 * Supplies a String from RecentProductsModule.provideRecentProductsSourceName, asking the module
 * again on each get().
 */
package com.obvador.app.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory to build {@link String}.
 *
 */
public final class StringFactory implements Factory<String> {

    private final RecentProductsModule module;

    public StringFactory(RecentProductsModule module) {
        this.module = module;
    }

    public static StringFactory create(RecentProductsModule module) {
        return new StringFactory(module);
    }

    public static String provideRecentProductsSourceName(RecentProductsModule module) {
        // Only a null result is rejected here; any other string is returned exactly as the module
        // gave it.
        return (String) Preconditions.checkNotNull(module.provideRecentProductsSourceName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideRecentProductsSourceName(this.module);
    }
}
