package com.obvador.platform.wishlist.favourites.domain.usecase

import io.reactivex.Observable

/**
 * Emits the number of favourites.
 */
interface ObserveFavouritesCount {

    operator fun invoke(): Observable<Int>
}
