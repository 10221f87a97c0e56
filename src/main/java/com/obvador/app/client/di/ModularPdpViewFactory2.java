/*
 * Supplies PdpPlaceholderItem from PdpModule.provideEmptyPdpItem. get forwards to the static
 * provideModularPdpView.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.view.modularPDP.PdpPlaceholderItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModularPdpViewFactory2 implements Factory<PdpPlaceholderItem> {
    private final PdpModule module;

    public ModularPdpViewFactory2(PdpModule module) {
        this.module = module;
    }

    @Override
    public PdpPlaceholderItem get() {
        return provideModularPdpView(module);
    }

    public static ModularPdpViewFactory2 create(PdpModule module) {
        return new ModularPdpViewFactory2(module);
    }

    public static PdpPlaceholderItem provideModularPdpView(PdpModule instance) {
        // The module is asked again on every get. A null result is rejected with a
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideEmptyPdpItem(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
