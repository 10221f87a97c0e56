package com.obvador.app.platform.domain.analytics.tracking.bag

/**
 * Tracks a product size added to the bag for the catalogue analytics.
 */
interface AddToBagCatalogueTracker {

    fun trackAddToBag(productId: Int, title: String, brand: String, price: Double, productSizeId: Int,
                      category: String, currencyCode: String)
}
