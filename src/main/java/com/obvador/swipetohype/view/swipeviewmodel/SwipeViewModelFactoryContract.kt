/*
 * Contract for turning one product into a card's item view model.
 */
package com.obvador.swipetohype.view.swipeviewmodel

import com.obvador.app.platform.domain.product.model.Product

interface SwipeViewModelFactoryContract {
    fun createViewModel(product: Product): SwipeItemViewModel
}
