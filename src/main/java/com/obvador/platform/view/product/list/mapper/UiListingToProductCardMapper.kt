package com.obvador.platform.view.product.list.mapper

/**
 * Maps a product listing to a product card. Its class name is the Koin qualifier of that mapper.
 */
class UiListingToProductCardMapper
