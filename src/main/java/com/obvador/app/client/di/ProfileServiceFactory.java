/*
 * Exposes RecentProductsRepository from ProductListActivityModule.getProductListSettings(), with
 * no Provider inputs. Each get() calls that getter again, so whether one repository is shared is
 * decided by the module. A null return throws NullPointerException.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.repository2.RecentProductsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileServiceFactory implements Factory<RecentProductsRepository> {
    private final ProductListActivityModule module;

    public ProfileServiceFactory(final ProductListActivityModule module) {
        this.module = module;
    }

    public static ProfileServiceFactory create(final ProductListActivityModule module) {
        return new ProfileServiceFactory(module);

    }

    public static RecentProductsRepository provideProfileService(final ProductListActivityModule module) {
        return Preconditions.checkNotNull(module.getProductListSettings(), "Cannot return null from a non-@Nullable @Provides method");

    }

    @Override
    public RecentProductsRepository get() {
        return provideProfileService(this.module);
    }
}
