package com.obvador.app.client.home.di;

import com.obvador.app.client.factory.recommendations.RecommendationsViewHolderFactory;
import com.obvador.app.platform.domain.entity.banner.Banner;
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory;
import com.obvador.app.platform.ui.list.adapter.ListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to provide the {@link ListAdapter} of {@link Banner}s.
 */
public final class StoreEffectsFactory implements Factory<ListAdapter<Banner>> {

    // Module
    private final HomeModule module;

    // Provider of view holder factory
    private final Provider<BaseViewHolderFactory<Banner>> viewHolderFactoryProvider;

    // Provider of recommendations view holder factory
    private final Provider<RecommendationsViewHolderFactory> recommendationsViewHolderFactoryProvider;

    /**
     * Constructor.
     */
    public StoreEffectsFactory(HomeModule module,
                               Provider<BaseViewHolderFactory<Banner>> viewHolderFactoryProvider,
                               Provider<RecommendationsViewHolderFactory> recommendationsViewHolderFactoryProvider) {
        this.module = module;
        this.viewHolderFactoryProvider = viewHolderFactoryProvider;
        // Both view holder factories are kept as Providers and resolved only in get(). The
        // constructor checks neither for null.
        this.recommendationsViewHolderFactoryProvider = recommendationsViewHolderFactoryProvider;
    }

    /**
     * Creates a new instance of this factory.
     *
     * @param module the module.
     * @param viewHolderFactoryProvider the view holder factory provider.
     * @param recommendationsViewHolderFactoryProvider the recommendations view holder factory provider.
     * @return the new instance.
     */
    public static StoreEffectsFactory create(
            HomeModule module,
            Provider<BaseViewHolderFactory<Banner>> viewHolderFactoryProvider,
            Provider<RecommendationsViewHolderFactory> recommendationsViewHolderFactoryProvider) {
        // Each call returns a new factory wrapping the same module and providers.
        return new StoreEffectsFactory(module,
                viewHolderFactoryProvider,
                recommendationsViewHolderFactoryProvider);
    }

    /**
     * Provides the instance.
     *
     * @param module the module.
     * @param viewHolderFactory the view holder factory.
     * @param recommendationsViewHolderFactory the recommendations view holder factory.
     * @return the result.
     */
    public static ListAdapter<Banner> provideStoreEffects(
            HomeModule module,
            BaseViewHolderFactory<Banner> viewHolderFactory,
            RecommendationsViewHolderFactory recommendationsViewHolderFactory) {
        // The adapter combines the banner view holder factory with the recommendations one. The
        // module receives them in the order declared.
        ListAdapter<Banner> result = module.provideHomeAdapterFactory(viewHolderFactory,
                recommendationsViewHolderFactory);
        // A null adapter throws NullPointerException here with the message below.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public ListAdapter<Banner> get() {
        // The banner view holder factory provider is called before the recommendations one,
        // because Java evaluates arguments left to right. If the first throws, the second is never
        // resolved.
        return provideStoreEffects(module,
                viewHolderFactoryProvider.get(),
                recommendationsViewHolderFactoryProvider.get());
    }
}
