package com.obvador.app.platform.domain.feature.product.tracking

import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.domain.product.model.Product

/**
 * The platform's product detail tracking: one event per product view, product screen and share,
 * sent through [Analytics]. Apps that track more wrap it (see the app's ProductDetailTracking).
 */
open class DefaultProductDetailTracker(private val analytics: Analytics) {

    open fun trackProductView(productName: String) {
        analytics.track(
            AnalyticsEvent.builder(1)
                .category("Product")
                .action("View")
                .label(productName)
                .build()
        )
    }

    open fun trackProductScreen(product: Product, screenName: String) {
        analytics.track(
            AnalyticsEvent.builder(1)
                .category("Screen")
                .action(screenName)
                .label(product.title)
                .param("productId", product.id.toString())
                .build()
        )
    }

    open fun trackProductShare(productName: String) {
        analytics.track(
            AnalyticsEvent.builder(1)
                .category("Share")
                .action("Product Name")
                .label(productName)
                .build()
        )
    }
}
