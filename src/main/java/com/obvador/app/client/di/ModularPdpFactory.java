/*
 * Dagger Factory for ModularPdpViewModel. On each get it resolves an AppCompatActivity and a
 * Navigator and passes both to PdpModule.provideSizeGuideSection.
 */
package com.obvador.app.client.di;

import androidx.appcompat.app.AppCompatActivity;

import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.view.modularPDP.ModularPdpViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ModularPdpViewModel from PdpModule.provideSizeGuideSection, using the AppCompatActivity and Navigator
 * resolved from the two providers.
 */
public final class ModularPdpFactory implements Factory<ModularPdpViewModel> {
    private final PdpModule module;

    /**
     * Holds only the provider for the AppCompatActivity. The activity itself is never stored here
     * and is requested afresh at each get.
     */
    private final Provider<AppCompatActivity> dialogProvider;

    /**
     * Provider for the Navigator passed as the second argument to the module.
     */
    private final Provider<Navigator> actionProvider;

    public ModularPdpFactory(
            PdpModule module,
            Provider<AppCompatActivity> dialogProvider,
            Provider<Navigator> actionProvider
    ) {
        this.module = module;
        this.dialogProvider = dialogProvider;
        this.actionProvider = actionProvider;
    }

    @Override
    public ModularPdpViewModel get() {
        // Arguments are evaluated left to right, so the activity is resolved before the navigator.
        // A failure in either stops the call before the module runs.
        return provideModularPdp(module, dialogProvider.get(), actionProvider.get());
    }

    public static ModularPdpFactory create(
            PdpModule module,
            Provider<AppCompatActivity> dialogProvider,
            Provider<Navigator> actionProvider) {
        return new ModularPdpFactory(module, dialogProvider, actionProvider);
    }

    public static ModularPdpViewModel provideModularPdp(PdpModule instance, AppCompatActivity activity,
                                                        Navigator navigator) {
        // A null from the module throws a NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.provideSizeGuideSection(activity, navigator),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
