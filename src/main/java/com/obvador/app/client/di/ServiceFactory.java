/*
 * Supplies a ResetCartItemsCount taken from CountrySwitcherModule's provideLocalCountryTracker,
 * invoked again on each get() call.
 */
package com.obvador.app.client.di;

import com.obvador.platform.component.cart.domain.usecase.ResetCartItemsCount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<ResetCartItemsCount> {
    private final CountrySwitcherModule module;

    public ServiceFactory(CountrySwitcherModule module) {
        this.module = module;
    }

    public static ServiceFactory create(CountrySwitcherModule module) {
        return new ServiceFactory(module);
    }

    public static ResetCartItemsCount provideService(CountrySwitcherModule module) {
        // The cast sets the static type and checkNotNull throws a NullPointerException with this
        // message if the module returns null.
        return (ResetCartItemsCount) Preconditions.checkNotNull(module.provideLocalCountryTracker(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ResetCartItemsCount get() {
        return provideService(this.module);
    }
}
