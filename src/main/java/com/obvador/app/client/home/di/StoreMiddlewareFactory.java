package com.obvador.app.client.home.di;

import com.obvador.app.platform.domain.entity.banner.Banner;
import com.obvador.app.platform.domain.services.history.remote.HistoryService;
import com.obvador.app.platform.domain.tracking.content.tracker.ContentTracker;
import com.obvador.app.platform.presentation.main.view.HomeFragment;
import com.obvador.app.platform.ui.home.banners.DeepLinkProvider;
import com.obvador.app.platform.ui.list.adapter.PagedRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory to provide the {@link PagedRequest} of {@link Banner}s.
 */
public final class StoreMiddlewareFactory implements Factory<PagedRequest<Banner>> {

    // Module
    private final HomeModule module;

    // Provider of banner repository
    private final Provider<DeepLinkProvider> bannerRepositoryProvider;

    // Provider of offer service
    private final Provider<ContentTracker> offerServiceProvider;

    // Provider of history service
    private final Provider<HistoryService> historyServiceProvider;

    // Provider of HomeFragment
    private final Provider<HomeFragment> activityProvider;

    /**
     * Constructor.
     */
    public StoreMiddlewareFactory(HomeModule module,
                                  Provider<DeepLinkProvider> bannerRepositoryProvider,
                                  Provider<ContentTracker> offerServiceProvider,
                                  Provider<HistoryService> historyServiceProvider,
                                  Provider<HomeFragment> activityProvider) {
        this.module = module;
        this.bannerRepositoryProvider = bannerRepositoryProvider;
        this.offerServiceProvider = offerServiceProvider;
        this.historyServiceProvider = historyServiceProvider;
        // All four inputs are Providers, resolved only when get() runs. The constructor checks
        // nothing, so a null provider shows up only at get().
        this.activityProvider = activityProvider;
    }

    /**
     * Creates a new instance of this factory.
     *
     * @param module the module.
     * @param bannerRepositoryProvider the banner repository provider.
     * @param offerServiceProvider the offer service provider.
     * @param historyServiceProvider the history service provider.
     * @param activityProvider the activity provider.
     * @return the new instance.
     */
    public static StoreMiddlewareFactory create(
            HomeModule module,
            Provider<DeepLinkProvider> bannerRepositoryProvider,
            Provider<ContentTracker> offerServiceProvider,
            Provider<HistoryService> historyServiceProvider,
            Provider<HomeFragment> activityProvider) {
        // Returns a new factory on each call. The providers are stored here, not resolved.
        return new StoreMiddlewareFactory(module,
                bannerRepositoryProvider,
                offerServiceProvider,
                historyServiceProvider,
                activityProvider);
    }

    /**
     * Provides the instance.
     *
     * @param module the module.
     * @param bannerRepository the banner repository.
     * @param offerService the offer service.
     * @param historyService the history service.
     * @param mainActivity the main activity.
     * @return the result.
     */
    public static PagedRequest<Banner> provideStoreMiddleware(
            HomeModule module,
            DeepLinkProvider bannerRepository,
            ContentTracker offerService,
            HistoryService historyService,
            HomeFragment mainActivity) {
        // The module builds the paged request from the repository, both services and the main
        // activity, in this order.
        PagedRequest<Banner> result = module.provideHomeItemViewModelFactory(bannerRepository,
                offerService,
                historyService,
                mainActivity);
        // A null paged request throws NullPointerException here, so no injected PagedRequest is
        // ever null.
        Preconditions.checkNotNull(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    /**
     * Every get() resolves all four providers and builds a new paged request through the module.
     */
    @Override
    public PagedRequest<Banner> get() {
        // Java evaluates these provider calls left to right: repository, offer service, history
        // service, then activity. If one throws, the later providers are not called.
        return provideStoreMiddleware(module,
                bannerRepositoryProvider.get(),
                offerServiceProvider.get(),
                historyServiceProvider.get(),
                activityProvider.get());
    }
}
