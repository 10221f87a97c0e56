package com.obvador.platform.favouriteview.viewmodel

import androidx.lifecycle.LiveData

/**
 * Favourite state of the product shown.
 */
interface FavouriteViewModel {

    val isFavourite: LiveData<Boolean>
}
