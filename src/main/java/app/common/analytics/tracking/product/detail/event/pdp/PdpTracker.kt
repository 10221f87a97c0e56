package app.common.analytics.tracking.product.detail.event.pdp

import com.obvador.app.platform.domain.product.model.Product

/**
 * Tracks the product pages the user views.
 */
interface PdpTracker {

    fun trackProductView(product: Product)
}
