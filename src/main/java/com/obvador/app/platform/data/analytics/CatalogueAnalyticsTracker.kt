package com.obvador.app.platform.data.analytics

import com.obvador.app.platform.core.analytics.tracking.catalogue.ShareCatalogueTracker
import com.obvador.app.platform.core.analytics.tracking.catalogue.VideoPlayCatalogueTracker
import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.models.AnalyticsEvent

/**
 * Sends the product page's catalogue events through [Analytics]: one "Catalogue" event per product
 * shared or video played, with the product.
 */
class CatalogueAnalyticsTracker(private val analytics: Analytics) : ShareCatalogueTracker, VideoPlayCatalogueTracker {

    override fun track(productId: Int, externalId: String, productTitle: String) = analytics.track(
        AnalyticsEvent.builder(1)
            .category("Catalogue")
            .action(productTitle)
            .param("productId", productId.toString())
            .param("externalId", externalId)
            .build()
    )
}
