package poq.shared.feature.domain.bag.data.remote.dto

/**
 * A bag item as the bag API sends it.
 */
data class ItemDto(
    val productId: String? = null,
    val title: String? = null,
    val quantity: Int = 0,
    val price: Double = 0.0,
    val sku: String? = null,
    val size: String? = null,
    val brand: String? = null
)
