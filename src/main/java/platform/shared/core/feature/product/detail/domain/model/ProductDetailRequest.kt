package platform.shared.core.feature.product.detail.domain.model

/**
 * Asks for the details of the product with [externalId]; [imageUrl] is the image already shown for it.
 */
data class ProductDetailRequest(
    val externalId: String,
    val imageUrl: String? = null
)
