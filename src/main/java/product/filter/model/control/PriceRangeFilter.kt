package product.filter.model.control

/**
 * The price range filter [id]: the prices the list spans ([range]) and the part of them chosen ([selectedRange]).
 */
data class PriceRangeFilter(
    val id: String,
    val range: IntRange,
    val selectedRange: IntRange
)
