package com.obvador.platform.view.product.list.mapper

/**
 * Maps a product listing to a favourite item. Its class name is the Koin qualifier of that mapper.
 */
class UiListingToFavouriteItemMapper
