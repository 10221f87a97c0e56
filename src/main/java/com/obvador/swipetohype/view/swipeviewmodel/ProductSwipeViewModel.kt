/*
 * Holds a product's title and image URL as observable fields for the card layout. updateTitle
 * replaces both fields, not only the title.
 */
package com.obvador.swipetohype.view.swipeviewmodel

import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.product.model.Product

class ProductSwipeViewModel(product: Product) : SwipeItemViewModel {

    override val title = ObservableField<String>(product.title)

    override val imageUrl = ObservableField<String>(product.imageUrl)

    override fun updateTitle(product: Product) {
        title.set(product.title)
        imageUrl.set(product.imageUrl)
    }
}
