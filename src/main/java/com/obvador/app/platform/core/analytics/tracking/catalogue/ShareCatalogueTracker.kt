package com.obvador.app.platform.core.analytics.tracking.catalogue

/**
 * Tracks a product share for the catalogue analytics.
 */
interface ShareCatalogueTracker {
    fun track(productId: Int, externalId: String, productTitle: String)
}
