/*
 * Wires the bottom navigation activity: the tab and item factories, its fragment manager, the
 * navigator, the view model, the banner request, a fixed page id and the favourites counter.
 * Factory, navigator and view model bindings return the given implementation under its interface.
 * The fragment manager and banner request are taken straight from the activity. The favourites
 * counter is chosen at call time from a boolean resource, and its repository can be fetched from
 * Koin.
 */
package com.obvador.app.client.di.main

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.obvador.app.client.l.d.a.factory.BottomNavigationItemFactory
import com.obvador.app.client.l.d.a.factory.MainTabFragmentFactory
import com.obvador.app.platform.domain.entity.banner.BannerRequest
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.app.platform.session.WishListCountProvider
import com.obvador.app.platform.countrysetup.WishListHelper
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.MainNavigator
import com.obvador.app.platform.presentation.main.view.NavigationManager
import com.obvador.app.platform.util.DisplayDimensions
import com.obvador.app.platform.ui.tabs.factory.TabFactory
import com.obvador.app.platform.ui.tabs.factory.BottomNavigationItemProvider as TabRouter
import com.obvador.app.platform.view.navigation.viewmodel.BottomNavigationViewModel
import com.obvador.app.platform.view.navigation.viewmodel.BottomNavigationViewModelImpl
import com.obvador.platform.core.dagger.ActivityProvider
import org.koin.core.KoinComponent
import sdk.features.shop.wishlist.items.data.repository.WishlistRepository
import com.obvador.platform.wishlist.favourites.domain.usecase.ObserveFavouritesCount
import poq.shared.feature.domain.wishlist.favourites.usecase.ObserveFavouritesCountImpl
import shared.platform.features.ui.wishlist.factory.WishlistFragmentFactory
import poq.shared.feature.ui.wishlist.factory.WishlistFragmentFactoryImpl
import javax.inject.Named

class BottomNavigationModule
    : ActivityProvider<BottomNavigationActivity>(), KoinComponent {

    fun provideTabFactory(factory: MainTabFragmentFactory): TabFactory = factory

    // supportFragmentManager belongs to this activity instance, so anything using it is tied to
    // that activity's lifecycle.
    fun provideFragmentManager(activity: BottomNavigationActivity): FragmentManager = activity.supportFragmentManager

    // Returns a new WishlistFragmentFactoryImpl on each call; it needs no arguments.
    fun provideTimeProvider(): WishlistFragmentFactory = WishlistFragmentFactoryImpl()

    fun provideNavigator(manager: NavigationManager): MainNavigator = manager

    fun provideRouter(factory: BottomNavigationItemFactory): TabRouter = factory

    fun provideViewModel(viewModel: BottomNavigationViewModelImpl): BottomNavigationViewModel = viewModel

    // A constant 0 under the pageId qualifier, so it does not collide with other Int bindings.
    @Named("pageId")
    fun providePageId(): Int = 0

    // Reads the banner request from the activity at the moment this provider is called.
    fun provideNavigationManager(activity: BottomNavigationActivity): BannerRequest = activity.getBannerRequest()

    fun getPrefs(): CountryConfigRepository = getKoin().get()

    fun getWishlistRepository(): WishlistRepository = getKoin().get()

    // The useNewWishlist flag picks the repository-backed counter over the helper-backed one
    fun provideWishlist(context: Context,
                        wishlistRepository: WishlistRepository,
                        wishListHelper: WishListHelper): ObserveFavouritesCount =
            if (DisplayDimensions.getInstance().getBoolean(context, R.bool.useNewWishlist)) {
                // When the resource is true, counting goes through the WishlistRepository;
                // wishListHelper is then unused but still has to be supplied as a parameter.
                ObserveFavouritesCountImpl(wishlistRepository)
            } else {
                // When the resource is false, the count comes from WishListHelper and the
                // repository parameter goes unused; the resource is read again on every call.
                WishListCountProvider(wishListHelper)
            }
}
