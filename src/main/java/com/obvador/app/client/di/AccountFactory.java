/*
 * Supplies a RecentProductsRepository by asking RecentProductsModule for it on each get() call and
 * rejecting a null result. The static create and provide methods let callers build the factory or
 * obtain the value without an instance.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.repository2.RecentProductsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory to build {@link RecentProductsRepository}.
 *
 */
public final class AccountFactory implements Factory<RecentProductsRepository> {

    private final RecentProductsModule module;

    public AccountFactory(RecentProductsModule module) {
        this.module = module;
    }

    public static AccountFactory create(RecentProductsModule module) {
        return new AccountFactory(module);
    }

    public static RecentProductsRepository provideRecentProductsService(RecentProductsModule module) {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        // No value is cached, so each call reaches the module again.
        return (RecentProductsRepository) Preconditions.checkNotNull(module.provideRecentProductsService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecentProductsRepository get() {
        return provideRecentProductsService(this.module);
    }
}
