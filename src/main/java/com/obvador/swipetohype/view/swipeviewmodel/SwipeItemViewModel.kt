/*
 * Contract for a card's observable title and image URL, refreshed from a product.
 */
package com.obvador.swipetohype.view.swipeviewmodel

import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.product.model.Product

interface SwipeItemViewModel {

    val title: ObservableField<String>

    val imageUrl: ObservableField<String>

    fun updateTitle(product: Product)
}
