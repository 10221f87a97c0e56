package platform.shared.core.feature.product.detail.domain.model

/**
 * A product's details, keyed by its external id.
 */
data class ProductDetail(
    val externalId: String,
    val title: String = "",
    val imageUrl: String? = null
)
