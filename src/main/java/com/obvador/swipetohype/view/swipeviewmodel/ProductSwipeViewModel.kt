package com.obvador.swipetohype.view.swipeviewmodel

import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.product.model.Product

/**
 * The title starts from the given product and changes only through updateTitle.
 */
class ProductSwipeViewModel(product: Product) : SwipeItemViewModel {

    override val title = ObservableField<String>(product.title)

    override fun updateTitle(product: Product) {
        title.set(product.title)
    }
}
