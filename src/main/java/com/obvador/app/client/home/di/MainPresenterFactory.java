package com.obvador.app.client.home.di;

import com.obvador.app.platform.presentation.main.view.HomeView;
import com.obvador.app.platform.presentation.main.view.HomeViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to provide the {@link MainPresenter}.
 */
public final class MainPresenterFactory implements Factory<HomeView> {

    // Module
    private final HomeModule module;

    // Provider of view
    private final Provider<HomeViewBinder> viewProvider;

    /**
     * Constructor.
     */
    public MainPresenterFactory(HomeModule module, Provider<HomeViewBinder> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    /**
     * Creates a new instance of this factory.
     *
     * @param module the module.
     * @param viewProvider the view provider.
     * @return the new instance.
     */
    public static MainPresenterFactory create(HomeModule module, Provider<HomeViewBinder> viewProvider) {
        return new MainPresenterFactory(module, viewProvider);
    }

    /**
     * Provides the instance.
     *
     * @param module the module.
     * @param view the view.
     * @return the result.
     */
    public static HomeView provideMainPresenter(HomeModule module, HomeViewBinder view) {
        // The module call's result is not kept. The view itself is returned as the MainPresenter,
        // so MainView must be assignable to MainPresenter.
        module.provideHomeView(view);
        // The null check applies to the view, since that is the value returned. A null from the
        // view provider throws NullPointerException here.
        Preconditions.checkNotNull(view,
                "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }

    @Override
    public HomeView get() {
        return provideMainPresenter(module, viewProvider.get());
    }
}
