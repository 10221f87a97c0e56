/*
 * Binds BottomNavigationViewModel to an existing BottomNavigationViewModelImpl: get pulls the
 * implementation from its provider, and provideMainInteractor returns that same object typed as
 * the interface. The module's provideViewModel is called with it, but its return value is ignored.
 */
package com.obvador.app.client.di.main;

import com.obvador.app.platform.view.navigation.viewmodel.BottomNavigationViewModel;
import com.obvador.app.platform.view.navigation.viewmodel.BottomNavigationViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMainInteractorFactory implements Factory<BottomNavigationViewModel> {
    private final BottomNavigationModule module;
    private final Provider<BottomNavigationViewModelImpl> mainRouterProvider;

    public ProvideMainInteractorFactory(BottomNavigationModule module, Provider<BottomNavigationViewModelImpl> mainRouterProvider) {
        this.module = module;
        this.mainRouterProvider = mainRouterProvider;
    }

    @Override
    public BottomNavigationViewModel get() {
        return provideMainInteractor(this.module, this.mainRouterProvider.get());
    }

    public static ProvideMainInteractorFactory create(BottomNavigationModule module, Provider<BottomNavigationViewModelImpl> mainRouterProvider) {
        return new ProvideMainInteractorFactory(module, mainRouterProvider);
    }

    public static BottomNavigationViewModel provideMainInteractor(BottomNavigationModule module, BottomNavigationViewModelImpl mainRouter) {
        // The binding returns the given instance itself
        module.provideViewModel(mainRouter);
        // The module is called before this check, so it may receive null; the check then throws
        // NullPointerException with this message instead of returning null.
        Preconditions.checkNotNull(mainRouter, "Cannot return null from a non-@Nullable @Provides method");
        return (BottomNavigationViewModel) mainRouter;
    }
}
