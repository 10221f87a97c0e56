/*
 * Builds a BaseModularBagPresenter by passing the MsgModularBagActivity from activityProvider to
 * ModularBagActivityModule's provideModularBagView. The provider is queried on every get(), so an
 * activity must be obtainable whenever the presenter is requested; this factory keeps no copy of
 * either object.
 */
package com.obvador.app.client.di;

import com.obvador.app.client.view.modularbag.MsgModularBagActivity;
import com.obvador.app.platform.view.modularBag.BaseModularBagPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModularBagPresenterFactory implements Factory<BaseModularBagPresenter> {
    private final ModularBagActivityModule module;
    private final Provider<MsgModularBagActivity> activityProvider;

    public ModularBagPresenterFactory(ModularBagActivityModule module, Provider<MsgModularBagActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ModularBagPresenterFactory create(ModularBagActivityModule module, Provider<MsgModularBagActivity> activityProvider) {
        return new ModularBagPresenterFactory(module, activityProvider);
    }

    public static BaseModularBagPresenter providePresenter(ModularBagActivityModule module, MsgModularBagActivity activity) {
        // Throws a NullPointerException with this message rather than returning null if
        // provideModularBagView does.
        return (BaseModularBagPresenter) Preconditions.checkNotNull(module.provideModularBagView(activity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BaseModularBagPresenter get() {
        return providePresenter(this.module, this.activityProvider.get());
    }
}
