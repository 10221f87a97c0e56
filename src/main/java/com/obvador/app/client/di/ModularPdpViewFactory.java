/*
 * Supplies a NavigationAction for Dagger by resolving an AppCompatActivity and a Navigator from
 * their providers and passing both to PdpModule.provideDeliveryPageSection. The static
 * provideModularPdpView does the work, so it can be used with values already in hand, while get
 * only fetches the two dependencies first.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.view.modularPDP.NavigationAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModularPdpViewFactory implements Factory<NavigationAction> {
    private final PdpModule module;
    private final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;
    private final Provider<Navigator> navigatorProvider;

    public ModularPdpViewFactory(final PdpModule module,
                                 final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
                                 final Provider<Navigator> navigatorProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static ModularPdpViewFactory create(final PdpModule module,
                                               final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
                                               final Provider<Navigator> navigatorProvider) {
        return new ModularPdpViewFactory(module, activityProvider, navigatorProvider);
    }

    public static NavigationAction provideModularPdpView(PdpModule module, androidx.appcompat.app.AppCompatActivity activity, Navigator navigator) {
        // Throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideDeliveryPageSection(activity, navigator),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NavigationAction get() {
        // The activity is resolved before the navigator, and each get asks both providers once
        // before calling the module.
        return provideModularPdpView(module, activityProvider.get(), navigatorProvider.get());
    }
}
