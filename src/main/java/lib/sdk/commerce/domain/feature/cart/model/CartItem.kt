package lib.sdk.commerce.domain.feature.cart.model

/**
 * One line of the cart: [quantity] of the product variant [variantId].
 */
data class CartItem(
    val productId: String,
    val variantId: String,
    val quantity: Int
)
