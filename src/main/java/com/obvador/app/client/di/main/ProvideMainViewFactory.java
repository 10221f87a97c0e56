/*
 * Binds MainNavigator to the NavigationManager delivered by its provider, returning that same
 * reference as a MainNavigator. get resolves the NavigationManager per call and delegates to the
 * static provideMainView, which passes it to the module's provideNavigator, ignores that result
 * and null-checks the argument.
 */
package com.obvador.app.client.di.main;

import com.obvador.app.platform.presentation.main.view.MainNavigator;
import com.obvador.app.platform.presentation.main.view.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMainViewFactory implements Factory<MainNavigator> {
    private final BottomNavigationModule module;
    private final Provider<NavigationManager> mainActivityProvider;

    public ProvideMainViewFactory(BottomNavigationModule module, Provider<NavigationManager> mainActivityProvider) {
        this.module = module;
        this.mainActivityProvider = mainActivityProvider;
    }

    @Override
    public MainNavigator get() {
        return provideMainView(this.module, this.mainActivityProvider.get());
    }

    public static ProvideMainViewFactory create(BottomNavigationModule module, Provider<NavigationManager> mainActivityProvider) {
        return new ProvideMainViewFactory(module, mainActivityProvider);
    }

    public static MainNavigator provideMainView(BottomNavigationModule module, NavigationManager mainActivity) {
        // The binding returns the given instance itself
        module.provideNavigator(mainActivity);
        Preconditions.checkNotNull(mainActivity, "Cannot return null from a non-@Nullable @Provides method");
        // The object is returned unchanged, so users of MainNavigator and of NavigationManager
        // share one instance and its state.
        return (MainNavigator) mainActivity;
    }
}
