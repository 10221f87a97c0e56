package com.obvador.app.platform.domain.feature.product.tracking

import com.obvador.app.platform.domain.product.model.Product

/**
 * Tracks what the user does on the product detail screen.
 */
interface ProductDetailTracker {

    fun trackVideoPlay(productName: String)

    fun trackProductView(productName: String)

    fun trackProductScreen(product: Product, screenName: String)

    fun trackProductShare(productName: String)
}
