/*
 * Supplies a ModularPdpView by returning the CombinedPdpViewModel from its provider after passing
 * it to PdpModule.provideModularPdpViewModel, whose result is ignored.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.product.pdp.CombinedPdpViewModel;
import com.obvador.app.platform.view.modularPDP.ModularPdpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to build {@link ModularPdpView}.
 *
 */
public final class PdpViewFactory implements Factory<ModularPdpView> {

    private final PdpModule module;

    /**
     * Resolved once per get() call; the factory keeps no reference to the resolved view model.
     */
    private final Provider<CombinedPdpViewModel> combinedPdpViewModelProvider;

    public PdpViewFactory(PdpModule module, Provider<CombinedPdpViewModel> combinedPdpViewModelProvider) {
        this.module = module;
        this.combinedPdpViewModelProvider = combinedPdpViewModelProvider;
    }

    public static PdpViewFactory create(PdpModule module, Provider<CombinedPdpViewModel> combinedPdpViewModelProvider) {
        return new PdpViewFactory(module, combinedPdpViewModelProvider);
    }

    public static ModularPdpView provideModularPdpViewModel(PdpModule module, CombinedPdpViewModel combinedPdpViewModel) {
        // The module hands back its argument, so the argument itself is provided.
        module.provideModularPdpViewModel(combinedPdpViewModel);
        // Null is rejected only after the module has already been called with the value.
        Preconditions.checkNotNull(combinedPdpViewModel, "Cannot return null from a non-@Nullable @Provides method");
        // The returned object is the provider's instance itself. If it does not implement
        // ModularPdpView, the cast throws ClassCastException.
        return (ModularPdpView) combinedPdpViewModel;
    }

    @Override
    public ModularPdpView get() {
        return provideModularPdpViewModel(this.module, this.combinedPdpViewModelProvider.get());
    }
}
