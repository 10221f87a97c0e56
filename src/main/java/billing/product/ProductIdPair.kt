package billing.product

/**
 * A product's platform id with the matching client id, as sent when adding a wishlist item.
 */
data class ProductIdPair(
    val platformProductId: String,
    val clientProductId: String
)
