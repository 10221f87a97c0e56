package com.obvador.app.platform.domain.product.refinement

/**
 * A refinement (filter group) of a product list and its values.
 */
data class Refinement(
    val id: String = "",
    val label: String = "",
    val values: List<RefinementValue> = emptyList()
)
