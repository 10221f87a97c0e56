/*
 * Declares the bag tracking calls: an add to bag with its posted item, product and screen name,
 * and a bag merge that takes no details.
 */
package com.obvador.app.platform.domain.analytics.trackers.bag

import com.obvador.app.platform.domain.network.bag.models.PostBagItem
import com.obvador.app.platform.domain.network.product.Product

/**
 * Tracks bag events for the analytics providers.
 */
interface V1BagTracker {

    fun trackAddToBag(postBagItem: PostBagItem, product: Product, screenName: String)

    fun trackBagMerged()
}
