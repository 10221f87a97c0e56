package product.filter.model

/**
 * One value of a multi-selection filter: the value [id] of the filter [filterId], shown as [label], selected or not.
 */
data class FilterItem(
    val filterId: String,
    val id: String,
    val label: String,
    val isSelected: Boolean
)
