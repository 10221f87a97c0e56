/*
 * One method per cart action; BaseBagTracker has matching methods but does not declare this
 * interface.
 */
package lib.sdk.commerce.domain.feature.cart.tracking

import lib.sdk.commerce.domain.feature.cart.model.AddToCartRequest
import lib.sdk.commerce.domain.feature.cart.model.CartItem

/**
 * Tracks what the user does with the cart.
 */
interface CartTracking {

    fun trackDoneTap(quantityLabel: Int, totalValue: String)

    fun trackRemoveTap(variantId: String, cartTrackerDTO: CartTrackerDTO)

    /**
     * Receives the whole cart content.
     */
    fun trackCartItems(cartItemList: List<CartItem>)

    fun trackAddToCart(addToCartRequest: AddToCartRequest, cartTrackerDTO: CartTrackerDTO)
}
