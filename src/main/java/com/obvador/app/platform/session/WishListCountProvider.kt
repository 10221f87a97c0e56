/*
 * Adapts the wish list helper to the ObserveFavouritesCount use case, so anyone invoking it gets
 * the helper's count observable as is.
 */
package com.obvador.app.platform.session

import com.obvador.app.platform.countrysetup.WishListHelper
import com.obvador.platform.wishlist.favourites.domain.usecase.ObserveFavouritesCount
import io.reactivex.Observable

/**
 * Provides an observable of the wish list count.
 */
class WishListCountProvider(
    private val wishListHelper: WishListHelper
) : ObserveFavouritesCount {

    override fun invoke(): Observable<Int> {
        return wishListHelper.observeCount()
    }
}
