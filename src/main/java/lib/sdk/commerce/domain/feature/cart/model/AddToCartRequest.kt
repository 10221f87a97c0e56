package lib.sdk.commerce.domain.feature.cart.model

/**
 * A request to add [quantity] of the product variant [variantId] to the cart.
 */
data class AddToCartRequest(
    val productId: String,
    val variantId: String,
    val quantity: Int
)
