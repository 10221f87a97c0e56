package com.obvador.app.platform.presentation.wishlist.viewmodel

/**
 * View model of one wish list row, handed from the row binding to its content binding.
 */
interface WishListItemViewModel
