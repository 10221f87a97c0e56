/*
 * Supplies Analytics by taking a PromotionViewModelFactory from its provider and returning that
 * same object, typed as Analytics. Each get() pulls a fresh value from the provider and runs it
 * through the module, so whether callers share an instance is decided only by the provider.
 */
package com.obvador.app.client.di;

import com.obvador.app.platform.domain.analytics.Analytics;
import com.obvador.app.platform.promotion.PromotionViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesAnalyticsFactory implements Factory<Analytics> {
    private final RecentProductsModule module;
    private final Provider<PromotionViewModelFactory> provider;

    public ProvidesAnalyticsFactory(RecentProductsModule recentProductsModule, Provider<PromotionViewModelFactory> provider) {
        this.module = recentProductsModule;
        this.provider = provider;
    }

    public static ProvidesAnalyticsFactory create(RecentProductsModule recentProductsModule, Provider<PromotionViewModelFactory> provider) {
        return new ProvidesAnalyticsFactory(recentProductsModule, provider);
    }

    public static Analytics provideAnalytics(RecentProductsModule recentProductsModule, PromotionViewModelFactory promotionViewModelFactory) {
        // The module method is invoked for whatever it does with the argument; its return value is
        // dropped, and the object handed back is the argument itself.
        recentProductsModule.provideRecentProductsFactory(promotionViewModelFactory);
        // A null from the provider throws NullPointerException here with this message instead of
        // reaching the consumer.
        return (Analytics) Preconditions.checkNotNull(promotionViewModelFactory, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Analytics get() {
        return provideAnalytics(this.module, this.provider.get());
    }
}
