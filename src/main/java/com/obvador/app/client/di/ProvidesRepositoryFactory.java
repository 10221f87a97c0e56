/*
 * Supplies RecentProductsRepository by calling PdpModule.provideProductStockUseCase() on every
 * get(), with nothing cached. A null return throws NullPointerException carrying the message
 * given.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.repository2.RecentProductsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesRepositoryFactory implements Factory<RecentProductsRepository> {
    private final PdpModule module;

    public ProvidesRepositoryFactory(PdpModule pdpModule) {
        this.module = pdpModule;
    }

    public static ProvidesRepositoryFactory create(PdpModule pdpModule) {
        return new ProvidesRepositoryFactory(pdpModule);
    }

    /**
     * The module method's own result is the value here, not an argument passed through.
     */
    public static RecentProductsRepository provideRepository(PdpModule pdpModule) {
        return (RecentProductsRepository) Preconditions.checkNotNull(pdpModule.provideProductStockUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecentProductsRepository get() {
        return provideRepository(this.module);
    }
}
