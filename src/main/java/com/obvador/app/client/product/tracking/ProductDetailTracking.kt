/*
 * Tracks product detail screen events: it sends video plays to Analytics itself and hands product
 * views, screens and shares to the injected DefaultProductDetailTracker unchanged.
 */
package com.obvador.app.client.product.tracking

import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.domain.feature.product.tracking.DefaultProductDetailTracker
import com.obvador.app.platform.domain.feature.product.tracking.ProductDetailTracker
import javax.inject.Inject

class ProductDetailTracking @Inject constructor(
    private val poqProductDetailTracker: DefaultProductDetailTracker,
    private val analytics: Analytics
) : ProductDetailTracker {
    /**
     * Logs a "Play Video" event whose action is the fixed text "Product Name" and whose label is
     * the actual name passed in.
     */
    override fun trackVideoPlay(productName: String) {
        analytics.track(
            AnalyticsEvent.builder(1)
                .category("Play Video")
                .action("Product Name")
                .label(productName)
                .build()
        )
    }

    /**
     * Each one-line override returns whatever the delegate returns, so changing a delegate's
     * result type changes these too.
     */
    override fun trackProductView(productName: String) = poqProductDetailTracker.trackProductView(productName)

    override fun trackProductScreen(product: Product, screenName: String) = poqProductDetailTracker.trackProductScreen(product, screenName)

    override fun trackProductShare(productName: String) = poqProductDetailTracker.trackProductShare(productName)
}
