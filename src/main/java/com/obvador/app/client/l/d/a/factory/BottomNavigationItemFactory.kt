/*
 * Supplies the bottom navigation tabs, each pairing a title string with an icon drawable. The
 * account-or-more tab is chosen from the current country configuration each time it is requested.
 * The wish-list tab also carries the value returned by the favourites-count use case.
 */
package com.obvador.app.client.l.d.a.factory

import com.obvador.app.platform.ui.tabs.factory.BottomNavigationItemProvider
import com.obvador.app.platform.ui.tabs.model.BottomNavigationItem
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.core.repository.CountryConfigRepository
import com.obvador.platform.wishlist.favourites.domain.usecase.ObserveFavouritesCount

import javax.inject.Inject

class BottomNavigationItemFactory @Inject constructor(
    private val observeFavouritesCount: ObserveFavouritesCount,
    private val countryConfigRepository: CountryConfigRepository
) : BottomNavigationItemProvider {

    override fun shopItem(): BottomNavigationItem =
        BottomNavigationItem(R.string.title_fragment_shop, R.drawable.bottom_navigation_shop)

    override fun swipeToHypeItem(): BottomNavigationItem =
        BottomNavigationItem(
            R.string.title_fragment_swipe_to_hype,
            R.drawable.bottom_navigation_swipe_to_hype
        )

    /**
     * The flag is read on every call, so a new country configuration changes the result the next
     * time the tab is built. True gives the My Account label and icon, false gives More.
     * MainTabFragmentFactory checks the same flag, so the tab and its fragment agree when both
     * read the same configuration.
     */
    override fun accountOrMoreItem(): BottomNavigationItem =
        if (countryConfigRepository.currentCountryConfig.isAccountEnabled) {
            BottomNavigationItem(
                R.string.title_fragment_my_account,
                R.drawable.bottom_navigation_my_account
            )
        } else {
            BottomNavigationItem(
                R.string.title_fragment_more,
                R.drawable.bottom_navigation_more
            )
        }

    override fun homeItem(): BottomNavigationItem =
        BottomNavigationItem(R.string.title_fragment_home, R.drawable.bottom_navigation_home)

    /**
     * observeFavouritesCount() is invoked once per call, and its result is passed as the item's
     * third argument.
     */
    override fun wishListItem(): BottomNavigationItem =
        BottomNavigationItem(
            R.string.title_fragment_wish_list,
            R.drawable.bottom_navigation_wish_list,
            observeFavouritesCount()
        )

}
