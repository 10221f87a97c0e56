/*
 * Sends swipe-to-hype analytics events, each built with a category, action and label and tracked
 * once for every id in platformIds, so each call produces two events. Product events use the
 * product name as action and its SKU as label. The list-source events use the fixed category
 * "Swipe to Hype" with a numeric label.
 */
package com.obvador.swipetohype.tracking

import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.domain.analytics.Analytics
import javax.inject.Inject

class SwipeToHypeTracker @Inject constructor(private val analytics: Analytics) {

    fun trackSwipeToLikeFromPdp(product: Product) {
        for (platform in platformIds) {
            analytics.track(
                AnalyticsEvent.builder(platform)
                    .category("swipeToLikeOpenPDP")
                    .action(product.name)
                    .label(product.sku)
                    .build()
            )
        }
    }

    /**
     * The presenter passes the category id from SwipeToHypeSettings when the primary source
     * answers after a fallback batch.
     */
    fun trackEndOfAllProducts(categoryId: Int) {
        for (platform in platformIds) {
            analytics.track(
                AnalyticsEvent.builder(platform)
                    .category("Swipe to Hype")
                    .action("End of All Products")
                    .label(categoryId.toString())
                    .build()
            )
        }
    }

    fun trackSwipeToDislike(product: Product) {
        for (platform in platformIds) {
            analytics.track(
                AnalyticsEvent.builder(platform)
                    .category("swipeToDislike")
                    .action(product.name)
                    .label(product.sku)
                    .build()
            )
        }
    }

    fun trackSwipeToLike(product: Product) {
        for (platform in platformIds) {
            analytics.track(
                AnalyticsEvent.builder(platform)
                    .category("swipeToLike")
                    .action(product.name)
                    .label(product.sku)
                    .build()
            )
        }
    }

    /**
     * The presenter passes lastS2HProductId as categoryId, so here the label is a product id
     * converted to text.
     */
    fun trackSwitchToAllProducts(categoryId: Int) {
        for (platform in platformIds) {
            analytics.track(
                AnalyticsEvent.builder(platform)
                    .category("Swipe to Hype")
                    .action("Switch to All Products")
                    .label(categoryId.toString())
                    .build()
            )
        }
    }

    /**
     * The presenter calls the tap variants instead of the swipe ones when its pending tap flag is
     * set.
     */
    fun trackTapToDislike(product: Product) {
        for (platform in platformIds) {
            analytics.track(
                AnalyticsEvent.builder(platform)
                    .category("tapToDislike")
                    .action(product.name)
                    .label(product.sku)
                    .build()
            )
        }
    }

    fun trackTapToLike(product: Product) {
        for (platform in platformIds) {
            analytics.track(
                AnalyticsEvent.builder(platform)
                    .category("tapToLike")
                    .action(product.name)
                    .label(product.sku)
                    .build()
            )
        }
    }

    companion object {
        /**
         * Every event is sent once per id here, in this order.
         */
        private val platformIds = intArrayOf(1, 2)
    }
}
