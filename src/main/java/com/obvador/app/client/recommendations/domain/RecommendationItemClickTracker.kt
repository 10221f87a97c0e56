package com.obvador.app.client.recommendations.domain

import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.product.model.Product
import javax.inject.Inject

/**
 * Both view models send every recommended product click here before opening the product.
 */
class RecommendationItemClickTracker @Inject constructor(analytics: Analytics) {

    /**
     * Called on a click on a recommended product; no event is sent.
     *
     * @param product that was clicked.
     */
    fun trackClick(product: Product) {
    }
}
