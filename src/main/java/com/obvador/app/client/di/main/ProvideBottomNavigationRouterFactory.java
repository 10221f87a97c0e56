/*
 * Supplies a BannerRequest by passing the BottomNavigationActivity from its provider to the
 * module's provideNavigationManager method. get resolves the activity on each call and delegates
 * to the static method, which callers with an activity in hand can use directly.
 */
package com.obvador.app.client.di.main;

import com.obvador.app.platform.domain.entity.banner.BannerRequest;
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideBottomNavigationRouterFactory implements Factory<BannerRequest> {
    private final BottomNavigationModule module;
    private final Provider<BottomNavigationActivity> activityProvider;

    public ProvideBottomNavigationRouterFactory(BottomNavigationModule module, Provider<BottomNavigationActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public BannerRequest get() {
        return provideBottomNavigationRouter(this.module, this.activityProvider.get());
    }

    public static ProvideBottomNavigationRouterFactory create(BottomNavigationModule module, Provider<BottomNavigationActivity> activityProvider) {
        return new ProvideBottomNavigationRouterFactory(module, activityProvider);
    }

    public static BannerRequest provideBottomNavigationRouter(BottomNavigationModule module, BottomNavigationActivity activity) {
        // Unlike the sibling factories, the result is returned without a null check, so a null
        // from the module reaches the caller as is.
        return module.provideNavigationManager(activity);
    }
}
