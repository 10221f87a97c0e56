/*
 * Reports bag and checkout interactions to two sinks: the app's Analytics, which receives an "Edit
 * in bag" / "Tap" event whose label is a string resource, and the injected BaseBagTracker, which
 * receives cart data. The checkout callbacks only log an event, trackCartItems and trackAddToCart
 * only forward to BaseBagTracker, and trackDoneTap and trackRemoveTap do both, forwarding first
 * and logging second. No state is kept between calls, so the methods can be called in any order.
 */
package com.obvador.app.client.bag.tracking

import com.obvador.app.client.checkout.tracking.CheckoutTracker
import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.resources.ResourceProvider
import lib.sdk.commerce.domain.feature.cart.model.AddToCartRequest
import lib.sdk.commerce.domain.feature.cart.model.CartItem
import lib.sdk.commerce.domain.feature.cart.tracking.BaseBagTracker
import lib.sdk.commerce.domain.feature.cart.tracking.CartTrackerDTO
import lib.sdk.commerce.domain.feature.cart.tracking.CartTracking
import javax.inject.Inject

class BagTracking @Inject constructor(
    private val analytics: Analytics,
    private val resourceProvider: ResourceProvider,
    private val poqBagTracker: BaseBagTracker
) : CheckoutTracker, CartTracking {

    /**
     * Logs the tap with the Add label, which ResourceProvider looks up on every call rather than
     * it being stored in this class.
     */
    override fun trackCheckoutStarted() {
        analytics.track(
            AnalyticsEvent.builder(1)
                .category("Edit in bag")
                .action("Tap")
                .label(resourceProvider.getString(R.string.Add))
                .build()
        )
    }

    override fun trackCheckoutCompleted() {
        analytics.track(
            AnalyticsEvent.builder(1)
                .category("Edit in bag")
                .action("Tap")
                .label(resourceProvider.getString(R.string.Edit))
                .build()
        )
    }

    /**
     * quantityLabel and totalValue reach only BaseBagTracker; the Analytics event carries just the
     * Done label.
     */
    override fun trackDoneTap(quantityLabel: Int, totalValue: String) {
        poqBagTracker.onDone(quantityLabel, totalValue)
        analytics.track(
            AnalyticsEvent.builder(1)
                .category("Edit in bag")
                .action("Tap")
                .label(resourceProvider.getString(R.string.Done))
                .build()
        )
    }

    override fun trackCheckoutFailed() {
        analytics.track(
            AnalyticsEvent.builder(1)
                .category("Edit in bag")
                .action("Tap")
                .label(resourceProvider.getString(R.string.Minus))
                .build()
        )
    }

    /**
     * variantId and cartTrackerDTO go only to BaseBagTracker; the Analytics event records the tap
     * with the Remove label.
     */
    override fun trackRemoveTap(variantId: String, cartTrackerDTO: CartTrackerDTO) {
        poqBagTracker.onRemove(variantId, cartTrackerDTO)
        analytics.track(
            AnalyticsEvent.builder(1)
                .category("Edit in bag")
                .action("Tap")
                .label(resourceProvider.getString(R.string.Remove))
                .build()
        )
    }

    override fun trackCartItems(cartItemList: List<CartItem>) {
        poqBagTracker.onCartItems(cartItemList)
    }

    override fun trackAddToCart(addToCartRequest: AddToCartRequest, cartTrackerDTO: CartTrackerDTO) {
        poqBagTracker.onAddToCart(addToCartRequest, cartTrackerDTO)
    }
}
