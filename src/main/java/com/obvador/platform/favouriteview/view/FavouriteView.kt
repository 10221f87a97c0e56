package com.obvador.platform.favouriteview.view

/**
 * A view that adds its product to the wishlist or removes it when tapped; other views forward
 * their taps to it.
 */
interface FavouriteView
