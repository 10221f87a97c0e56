package com.obvador.app.client.home.di;

import com.obvador.app.platform.domain.repository.WishlistUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory to provide the {@link WishlistUseCase}.
 */
public final class SessionStoreFactory implements Factory<WishlistUseCase> {

    // Module
    private final HomeModule module;

    /**
     * Constructor.
     */
    public SessionStoreFactory(HomeModule module) {
        this.module = module;
    }

    /**
     * Creates a new instance of this factory.
     *
     * @param module the module.
     * @return the new instance.
     */
    public static SessionStoreFactory create(HomeModule module) {
        // Each call builds a separate factory.
        return new SessionStoreFactory(module);
    }

    /**
     * Provides the instance.
     *
     * @param module the module.
     * @return the result.
     */
    public static WishlistUseCase provideSessionStore(HomeModule module) {
        // The WishlistUseCase comes from the module's provideOfferService, called anew for every
        // get().
        WishlistUseCase result = module.provideOfferService();
        // A null result throws NullPointerException with the message below, so injection never
        // yields null.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public WishlistUseCase get() {
        return provideSessionStore(module);
    }
}
