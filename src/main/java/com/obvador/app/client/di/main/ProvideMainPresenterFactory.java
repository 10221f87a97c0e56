/*
 * Binds BottomNavigationItemProvider to the BottomNavigationItemFactory from its provider,
 * returning that object itself typed as the interface. get resolves the factory on each call and
 * defers to the static provideMainPresenter; the module's provideRouter is called with the same
 * object, but what it returns is dropped.
 */
package com.obvador.app.client.di.main;

import com.obvador.app.client.l.d.a.factory.BottomNavigationItemFactory;
import com.obvador.app.platform.ui.tabs.factory.BottomNavigationItemProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMainPresenterFactory implements Factory<BottomNavigationItemProvider> {
    private final BottomNavigationModule module;
    private final Provider<BottomNavigationItemFactory> viewModelProvider;

    public ProvideMainPresenterFactory(BottomNavigationModule module, Provider<BottomNavigationItemFactory> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public BottomNavigationItemProvider get() {
        return provideMainPresenter(this.module, this.viewModelProvider.get());
    }

    public static ProvideMainPresenterFactory create(BottomNavigationModule module, Provider<BottomNavigationItemFactory> viewModelProvider) {
        return new ProvideMainPresenterFactory(module, viewModelProvider);
    }

    public static BottomNavigationItemProvider provideMainPresenter(BottomNavigationModule module, BottomNavigationItemFactory viewModel) {
        // The binding returns the given instance itself
        module.provideRouter(viewModel);
        // Runs after the module call, so a null argument still reaches provideRouter before this
        // throws NullPointerException with the message.
        Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        return (BottomNavigationItemProvider) viewModel;
    }
}
