package lib.sdk.commerce.domain.feature.cart.tracking

/**
 * What cart tracking reports about a product besides its variant: its name, price and currency.
 */
data class CartTrackerDTO(
    val productTitle: String,
    val price: Double,
    val currency: String
)
