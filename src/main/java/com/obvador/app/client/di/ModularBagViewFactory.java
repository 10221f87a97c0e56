/*
 * Maps a ModularBagPresenter to a ModularBagViewContract through ModularBagActivityModule's
 * provideModularBagViewContract. get() first resolves the presenter from viewModelProvider and
 * then calls the static provideView, so resolving the presenter always happens before the module
 * method is invoked.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.modularbag.ModularBagPresenter;
import com.obvador.app.platform.view.modularBag.ModularBagViewContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModularBagViewFactory implements Factory<ModularBagViewContract> {
    private final ModularBagActivityModule module;
    private final Provider<ModularBagPresenter> viewModelProvider;

    public ModularBagViewFactory(ModularBagActivityModule module, Provider<ModularBagPresenter> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static ModularBagViewFactory create(ModularBagActivityModule module, Provider<ModularBagPresenter> viewModelProvider) {
        return new ModularBagViewFactory(module, viewModelProvider);
    }

    /**
     * Usable directly when a presenter is already at hand; checkNotNull rejects a null module
     * result with a NullPointerException.
     */
    public static ModularBagViewContract provideView(ModularBagActivityModule module, ModularBagPresenter view) {
        return (ModularBagViewContract) Preconditions.checkNotNull(module.provideModularBagViewContract(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ModularBagViewContract get() {
        return provideView(this.module, this.viewModelProvider.get());
    }
}
