/*
 * Each method builds one AnalyticsEvent with builder(1) and category "Bag", sets an action, a
 * label and string params, and passes it to analytics.track. The methods are open so a subclass
 * can replace or extend any event. Numbers are sent as their toString text.
 */
package lib.sdk.commerce.domain.feature.cart.tracking

import com.obvador.app.platform.domain.analytics.Analytics
import com.obvador.app.platform.domain.models.AnalyticsEvent
import lib.sdk.commerce.domain.feature.cart.model.AddToCartRequest
import lib.sdk.commerce.domain.feature.cart.model.CartItem

/**
 * The platform's cart tracking: one "Bag" event per done tap, removal, cart content and add to
 * cart, sent through [Analytics]. Apps add their own events on top (BagTracking).
 */
open class BaseBagTracker(private val analytics: Analytics) {

    /**
     * totalValue becomes the label and the count goes in the "quantity" param.
     */
    open fun onDone(quantityLabel: Int, totalValue: String) = analytics.track(
        AnalyticsEvent.builder(1)
            .category("Bag")
            .action("Done")
            .label(totalValue)
            .param("quantity", quantityLabel.toString())
            .build()
    )

    /**
     * The price Double is sent through toString, so 20.0 becomes "20.0" and 19.9 becomes "19.9".
     */
    open fun onRemove(variantId: String, cartTrackerDTO: CartTrackerDTO) = analytics.track(
        AnalyticsEvent.builder(1)
            .category("Bag")
            .action("Remove")
            .label(cartTrackerDTO.productTitle)
            .param("variantId", variantId)
            .param("price", cartTrackerDTO.price.toString())
            .param("currency", cartTrackerDTO.currency)
            .build()
    )

    /**
     * The label is the count of units, not lines: lines of 2 and 3 give "5", and an empty cart
     * gives "0".
     */
    open fun onCartItems(cartItemList: List<CartItem>) = analytics.track(
        AnalyticsEvent.builder(1)
            .category("Bag")
            .action("Items")
            .label(cartItemList.sumOf { it.quantity }.toString())
            .build()
    )

    /**
     * The quantity comes from the request, while the title, price and currency come from the DTO.
     */
    open fun onAddToCart(addToCartRequest: AddToCartRequest, cartTrackerDTO: CartTrackerDTO) = analytics.track(
        AnalyticsEvent.builder(1)
            .category("Bag")
            .action("Add")
            .label(cartTrackerDTO.productTitle)
            .param("variantId", addToCartRequest.variantId)
            .param("quantity", addToCartRequest.quantity.toString())
            .param("price", cartTrackerDTO.price.toString())
            .param("currency", cartTrackerDTO.currency)
            .build()
    )
}
