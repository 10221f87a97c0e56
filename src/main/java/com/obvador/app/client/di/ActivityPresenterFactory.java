/*
 * Builds a ProductDetailsViewModel for Dagger by pulling one value from each of eight providers
 * and passing them, with the PdpModule, to the module's provideProductDetailsViewModel. The
 * constructor and create only store the module and providers, so no dependency is resolved until
 * get runs. Each call to get asks every provider once, in a fixed order, and hands the values to
 * the static provideFavouritePresenter, which can also be called directly with values already in
 * hand. Whether repeated calls see the same objects is up to the providers and the module, not
 * this class.
 */
package com.obvador.app.client.di;

import android.app.Activity;

import com.obvador.app.platform.feature.bag.add.AddToBagViewModel;
import com.obvador.app.platform.feature.product.details.ProductDetailsViewModel;
import com.obvador.app.platform.feature.product.promotion.factory.FilterView;
import com.obvador.app.platform.feature.reviewspreview.viewmodel.ReviewsPreviewViewModel;
import shared.modules.feature.product.media.presentation.viewmodel.ProductShareViewModel;
import shared.modules.feature.product.media.presentation.viewmodel.ProductVideoViewModel;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.platform.favouriteview.viewmodel.FavouriteViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 *  Factory class to provide the activity presenter via dagger 2
 */
public final class ActivityPresenterFactory implements Factory<ProductDetailsViewModel> {
    /**
     * Module whose provideProductDetailsViewModel builds the result; it is kept and used on every
     * call to get.
     */
    private final PdpModule module;
    /**
     * Each provider field feeds one argument of the module call. The Navigator from this one is
     * passed first, and the rest follow in field order.
     */
    private final Provider<Navigator> analyticsProvider;
    private final Provider<FilterView> wishlistProvider;
    private final Provider<ReviewsPreviewViewModel> productRepositoryProvider;
    private final Provider<ProductVideoViewModel> eventBusProvider;
    private final Provider<ProductShareViewModel> eventsProvider;
    private final Provider<AddToBagViewModel> connectivityProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<FavouriteViewModel> favouriteProvider;

    /**
     * Stores the module and the eight providers without calling any of them, so building the
     * factory never triggers creation of its dependencies.
     */
    public ActivityPresenterFactory(final PdpModule module,
                                    final Provider<Navigator> analyticsProvider,
                                    final Provider<FilterView> wishlistProvider,
                                    final Provider<ReviewsPreviewViewModel> productRepositoryProvider,
                                    final Provider<ProductVideoViewModel> eventBusProvider,
                                    final Provider<ProductShareViewModel> eventsProvider,
                                    final Provider<AddToBagViewModel> connectivityProvider,
                                    final Provider<Activity> activityProvider,
                                    final Provider<FavouriteViewModel> favouriteProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
        this.wishlistProvider = wishlistProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.eventsProvider = eventsProvider;
        this.connectivityProvider = connectivityProvider;
        this.activityProvider = activityProvider;
        this.favouriteProvider = favouriteProvider;
    }

    /**
     * Static entry point that forwards to the constructor. Its parameter order matches the
     * constructor's because arguments are matched by position and type.
     */
    public static ActivityPresenterFactory create(final PdpModule module,
                                                  final Provider<Navigator> analyticsProvider,
                                                  final Provider<FilterView> wishlistProvider,
                                                  final Provider<ReviewsPreviewViewModel> productRepositoryProvider,
                                                  final Provider<ProductVideoViewModel> eventBusProvider,
                                                  final Provider<ProductShareViewModel> eventsProvider,
                                                  final Provider<AddToBagViewModel> connectivityProvider,
                                                  final Provider<Activity> activityProvider,
                                                  final Provider<FavouriteViewModel> favouriteProvider) {
        return new ActivityPresenterFactory(module, analyticsProvider, wishlistProvider, productRepositoryProvider,
                eventBusProvider, eventsProvider, connectivityProvider, activityProvider, favouriteProvider);
    }

    /**
     * Static form of the provision that works without a factory instance. It forwards its eight
     * values in the same order to provideProductDetailsViewModel and returns whatever the module
     * builds.
     */
    public static ProductDetailsViewModel provideFavouritePresenter(final PdpModule module,
                                                                      final Navigator navigator,
                                                                      final FilterView wishlist,
                                                                      final ReviewsPreviewViewModel productRepository,
                                                                      final ProductVideoViewModel eventBus,
                                                                      final ProductShareViewModel events,
                                                                      final AddToBagViewModel connectivity,
                                                                      final Activity activity,
                                                                      final FavouriteViewModel favourite) {
        // A null from the module becomes a NullPointerException with this message, so injection
        // sites never receive a null ProductDetailsViewModel.
        return Preconditions.checkNotNull(module.provideProductDetailsViewModel(navigator, wishlist, productRepository, eventBus,
                events, connectivity, activity, favourite), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProductDetailsViewModel get() {
        // Providers are resolved left to right, Navigator first and FavouriteViewModel last, so an
        // exception from an earlier provider stops the later ones from being asked.
        return provideFavouritePresenter(module, analyticsProvider.get(), wishlistProvider.get(), productRepositoryProvider.get(),
                eventBusProvider.get(), eventsProvider.get(), connectivityProvider.get(), activityProvider.get(), favouriteProvider.get());
    }
}
