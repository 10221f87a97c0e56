package product.filter.model.control

/**
 * The on/off filter [id], shown as [label].
 */
data class ToggleFilter(
    val id: String,
    val label: String,
    val isOn: Boolean
)
