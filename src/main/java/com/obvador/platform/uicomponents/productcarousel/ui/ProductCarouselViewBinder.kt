/*
 * Data binding adapter for the carousel view's products attribute.
 */
package com.obvador.platform.uicomponents.productcarousel.ui

import androidx.databinding.BindingAdapter
import com.obvador.platform.productcard.model.ProductCardData

object ProductCarouselViewBinder {

    /**
     * No products (null) shows an empty carousel.
     */
    @JvmStatic
    @BindingAdapter("products")
    fun setProducts(view: PoqProductCarouselView, products: List<ProductCardData>?) {
        // A null list becomes empty, which also clears cards already shown.
        view.setProducts(products.orEmpty())
    }
}
