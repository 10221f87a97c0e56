/*
 * Default factory that wraps each product in a new ProductSwipeViewModel on every call.
 */
package com.obvador.swipetohype.view.swipeviewmodel

import com.obvador.app.platform.domain.product.model.Product
import javax.inject.Inject

class SwipeViewModelFactory @Inject constructor() : SwipeViewModelFactoryContract {
    override fun createViewModel(product: Product): SwipeItemViewModel =
        ProductSwipeViewModel(product)

}
