/*
 * Creates the fragment behind each main tab, mostly as a new instance on every call. The wish list
 * is delegated to an injected factory. The account-or-more slot chooses between an account screen
 * and a pages screen from the current country configuration.
 */
package com.obvador.app.client.l.d.a.factory

import com.obvador.app.platform.ui.tabs.factory.TabFactory
import com.obvador.platform.core.ui.BaseFragment
import com.obvador.app.platform.presentation.main.view.HomeFragment
import com.obvador.app.platform.ui.account.view.AccountFragment
import com.obvador.app.platform.view.category.CategoryFragment
import com.obvador.app.platform.view.page.fragment.PagesFragment
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.swipetohype.view.SwipeToHypeFragment
import shared.platform.features.ui.wishlist.factory.WishlistFragmentFactory

import javax.inject.Inject

class MainTabFragmentFactory @Inject constructor(
    private val countryConfigRepository: CountryConfigRepository,
    private val wishlistFragmentFactory: WishlistFragmentFactory
) : TabFactory {

    override fun swipeToHypeFragment(): BaseFragment = SwipeToHypeFragment()

    override fun homeFragment(): BaseFragment = HomeFragment()

    /**
     * This is the same isAccountEnabled check used by BottomNavigationItemFactory, so a My Account
     * tab opens AccountFragment and a More tab opens PagesFragment.
     */
    override fun accountOrMoreFragment(): BaseFragment =
        if (countryConfigRepository.currentCountryConfig.isAccountEnabled) {
            AccountFragment()
        } else {
            PagesFragment()
        }

    override fun wishListFragment(): BaseFragment = wishlistFragmentFactory.create()

    override fun categoryFragment(): BaseFragment = CategoryFragment()

}
