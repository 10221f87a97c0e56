package com.obvador.app.platform.core.analytics.tracking.catalogue

/**
 * Tracks a product video play for the catalogue analytics.
 */
interface VideoPlayCatalogueTracker {
    fun track(productId: Int, externalId: String, productTitle: String)
}
