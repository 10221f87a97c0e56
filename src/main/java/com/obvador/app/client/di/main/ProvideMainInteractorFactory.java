package com.obvador.app.client.di.main;

import com.obvador.app.platform.feature.bottomnavigation.router.MainRouter;
import com.obvador.app.platform.feature.bottomnavigation.router.MainRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds MainRouterImpl as MainRouter; keeps only the module and the provider, no instance.
 */
public final class ProvideMainInteractorFactory implements Factory<MainRouter> {
    private final BottomNavigationModule module;
    private final Provider<MainRouterImpl> mainRouterProvider;

    public ProvideMainInteractorFactory(BottomNavigationModule module, Provider<MainRouterImpl> mainRouterProvider) {
        this.module = module;
        this.mainRouterProvider = mainRouterProvider;
    }

    @Override
    public MainRouter get() {
        // Resolves the router on every call, so repeated get() calls may return distinct objects
        // if the provider is unscoped.
        return provideMainInteractor(this.module, this.mainRouterProvider.get());
    }

    public static ProvideMainInteractorFactory create(BottomNavigationModule module, Provider<MainRouterImpl> mainRouterProvider) {
        return new ProvideMainInteractorFactory(module, mainRouterProvider);
    }

    public static MainRouter provideMainInteractor(BottomNavigationModule module, MainRouterImpl mainRouter) {
        // The binding returns the given instance itself
        module.provideRouter(mainRouter);
        // The null check runs after the module call.
        Preconditions.checkNotNull(mainRouter, "Cannot return null from a non-@Nullable @Provides method");
        return (MainRouter) mainRouter;
    }
}
