/*
 * Implements two tracker interfaces over one Analytics sink. The catalogue overload builds an "Add
 * to Bag" event from flat product fields, the bag overload builds a "Bag"/"Add" event from a
 * PostBagItem and a Product, and a merge builds a bare "Bag"/"Merged" event. Each call builds one
 * version-1 event and passes it to Analytics immediately.
 */
package com.obvador.app.platform.data.analytics

import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.analytics.trackers.bag.V1BagTracker
import com.obvador.app.platform.domain.analytics.tracking.bag.AddToBagCatalogueTracker
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.domain.network.bag.models.PostBagItem
import com.obvador.app.platform.domain.network.product.Product

/**
 * Sends the add-to-bag events of the product page through [Analytics]: one "Add to Bag" event per
 * size added, with the product and size, and one per bag merge.
 */
class AddToBagAnalyticsTracker(private val analytics: Analytics) : AddToBagCatalogueTracker, V1BagTracker {

    /**
     * The product title becomes the action and the size id the label; numbers are stringified,
     * e.g. price 19.5 gives param "19.5" and productSizeId 42 gives label "42".
     */
    override fun trackAddToBag(productId: Int, title: String, brand: String, price: Double, productSizeId: Int,
                               category: String, currencyCode: String) = analytics.track(
        AnalyticsEvent.builder(1)
            .category("Add to Bag")
            .action(title)
            .label(productSizeId.toString())
            .param("productId", productId.toString())
            .param("brand", brand)
            .param("price", price.toString())
            .param("category", category)
            .param("currency", currencyCode)
            .build()
    )

    /**
     * Unlike the catalogue overload, the product title goes in the label, and the size id and
     * screen name go in params.
     */
    override fun trackAddToBag(postBagItem: PostBagItem, product: Product, screenName: String) = analytics.track(
        AnalyticsEvent.builder(1)
            .category("Bag")
            .action("Add")
            .label(product.title)
            .param("productSizeId", postBagItem.productSizeID.toString())
            .param("screen", screenName)
            .build()
    )

    /**
     * Carries only category and action, with no label or params.
     */
    override fun trackBagMerged() = analytics.track(
        AnalyticsEvent.builder(1).category("Bag").action("Merged").build()
    )
}
