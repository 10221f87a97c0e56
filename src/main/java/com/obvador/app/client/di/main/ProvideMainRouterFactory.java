/*
 * Binds TabFactory to the MainTabFragmentFactory supplied by its provider, so a TabFactory
 * obtained through this factory is that same object. get resolves the provider per call and
 * delegates to provideMainRouter, which calls the module's provideTabFactory, discards its result,
 * then null-checks and returns the argument.
 */
package com.obvador.app.client.di.main;

import com.obvador.app.client.l.d.a.factory.MainTabFragmentFactory;
import com.obvador.app.platform.ui.tabs.factory.TabFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMainRouterFactory implements Factory<TabFactory> {
    private final BottomNavigationModule module;
    private final Provider<MainTabFragmentFactory> tabFragmentFactoryProvider;

    public ProvideMainRouterFactory(BottomNavigationModule module, Provider<MainTabFragmentFactory> tabFragmentFactoryProvider) {
        this.module = module;
        this.tabFragmentFactoryProvider = tabFragmentFactoryProvider;
    }

    @Override
    public TabFactory get() {
        return provideMainRouter(this.module, this.tabFragmentFactoryProvider.get());
    }

    public static ProvideMainRouterFactory create(BottomNavigationModule module, Provider<MainTabFragmentFactory> tabFragmentFactoryProvider) {
        return new ProvideMainRouterFactory(module, tabFragmentFactoryProvider);
    }

    public static TabFactory provideMainRouter(BottomNavigationModule module, MainTabFragmentFactory tabFragmentFactory) {
        // The binding returns the given instance itself
        module.provideTabFactory(tabFragmentFactory);
        Preconditions.checkNotNull(tabFragmentFactory, "Cannot return null from a non-@Nullable @Provides method");
        // The cast only changes the static type; no conversion or copy takes place, so state set
        // through the returned TabFactory is state of the MainTabFragmentFactory.
        return (TabFactory) tabFragmentFactory;
    }
}
