package app.platform.product.detail.domain.model.request.entity

/**
 * The product a product page shows: its id and, when it was opened from a listing, that listing.
 */
data class ProductReference(
    val productId: String,
    val listingId: String?
)
