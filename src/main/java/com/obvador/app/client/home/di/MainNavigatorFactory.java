package com.obvador.app.client.home.di;

import com.obvador.app.client.factory.recommendations.HomeRecommendationsPresenter;
import com.obvador.app.platform.ui.home.presenter.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to provide the {@link HomePresenter}.
 */
public final class MainNavigatorFactory implements Factory<HomePresenter> {

    // Module
    private final HomeModule module;

    // Provider of presenter
    private final Provider<HomeRecommendationsPresenter> presenterProvider;

    /**
     * Constructor.
     */
    public MainNavigatorFactory(HomeModule module,
                                Provider<HomeRecommendationsPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Creates a new instance of this factory.
     *
     * @param module the module.
     * @param presenterProvider the presenter provider.
     * @return the new instance.
     */
    public static MainNavigatorFactory create(HomeModule module,
                                              Provider<HomeRecommendationsPresenter> presenterProvider) {
        return new MainNavigatorFactory(module, presenterProvider);
    }

    /**
     * Provides the instance.
     *
     * @param module the module.
     * @param presenter the presenter.
     * @return the result.
     */
    public static HomePresenter provideMainNavigator(HomeModule module,
                                                     HomeRecommendationsPresenter presenter) {
        // asHomeItemView is invoked only for its effect. Its result is dropped, and the
        // recommendations presenter passed in is returned as the HomePresenter, which requires
        // that type to be assignable.
        module.asHomeItemView(presenter);
        // The null check is on the presenter itself, since that is what gets returned. A null from
        // the provider throws NullPointerException here.
        Preconditions.checkNotNull(presenter,
                "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public HomePresenter get() {
        return provideMainNavigator(module, presenterProvider.get());
    }
}
