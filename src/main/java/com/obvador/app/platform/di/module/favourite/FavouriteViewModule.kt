/*
 * Builds the favourites view model from values the caller passes in plus wishlist data and cache
 * objects resolved from Koin. Callers get a repository from provideWishlistRepository, pass it
 * with trackers and helpers into createViewModelFactory, then give the resulting factory to
 * createViewModel. @JvmStatic lets Java code call these methods on the object directly, without
 * INSTANCE.
 */
package com.obvador.app.platform.di.module.favourite

import android.app.Activity
import com.obvador.app.platform.core.analytics.catalogue.wishlist.AddToWishListCatalogueTracker
import com.obvador.app.platform.domain.analytics.trackers.user.UserTracker
import com.obvador.app.platform.core.analytics.tracking.wishlist.WishListTracker
import com.obvador.app.platform.core.service.WishListRepository
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig
import com.obvador.app.platform.countrysetup.WishListHelper
import com.obvador.app.platform.feature.product.filter.selection.ReviewSection
import com.obvador.platform.favouriteview.factory.FavouriteViewModelFactory
import com.obvador.platform.favouriteview.factory.FavouriteViewModelFactoryImpl
import com.obvador.platform.favouriteview.viewmodel.FavouriteViewModel
import org.koin.core.KoinComponent
import org.koin.core.get
import shared.platform.features.data.wishlist.local.config.WishlistConfiguration
import shared.platform.features.data.wishlist.local.source.WishlistCache
import shared.platform.features.data.wishlist.local.source.WishlistLocalDataSource
import sdk.features.shop.wishlist.items.data.repository.WishlistRepository

/**
 * Dependency module for Favourite module.
 */
object FavouriteViewModule : KoinComponent {

    @JvmStatic
    fun provideWishlistRepository(): WishListRepository {
        // Resolves from the global Koin container, so it fails at runtime if no WishListRepository
        // definition is registered.
        return get()
    }

    /**
     * Four factory arguments, the sdk WishlistRepository, WishlistLocalDataSource, WishlistCache
     * and WishlistConfiguration, are resolved from Koin on each call. The rest are forwarded in
     * the order the factory expects. The sdk repository is a separate type from the
     * WishListRepository parameter.
     */
    @JvmStatic
    fun createViewModelFactory(
            wishlistRepository: WishListRepository,
            wishListHelper: WishListHelper,
            wishListTracker: WishListTracker,
            userTracker: UserTracker,
            addToWishListCatalogueTracker: AddToWishListCatalogueTracker,
            getCurrentCountryConfig: GetCurrentCountryConfig,
            priceFormat: ReviewSection,
            activity: Activity
    ): FavouriteViewModelFactory = FavouriteViewModelFactoryImpl(
            get<WishlistRepository>(),
            get<WishlistLocalDataSource>(),
            get<WishlistCache>(),
            wishlistRepository,
            wishListHelper,
            wishListTracker,
            get<WishlistConfiguration>(),
            userTracker,
            addToWishListCatalogueTracker,
            getCurrentCountryConfig,
            priceFormat,
            activity
    )

    /**
     * Delegates to the factory's create, so the factory decides whether each call returns a new
     * view model.
     */
    @JvmStatic
    fun createViewModel(favouriteViewModelFactory: FavouriteViewModelFactory): FavouriteViewModel = favouriteViewModelFactory.create()
}
