package com.obvador.platform.view.product.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shares the quantity picked on the product detail screen with the add-to-cart action.
 */
class AddToCartCoordinatorViewModel : ViewModel() {

    /**
     * The quantity picked; the quantity picker callback posts to it.
     */
    val quantity = MutableLiveData<Int>()
}
