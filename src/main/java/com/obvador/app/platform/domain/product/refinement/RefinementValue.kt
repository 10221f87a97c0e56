package com.obvador.app.platform.domain.product.refinement

/**
 * One value of a refinement and the number of products that have it.
 */
data class RefinementValue(
    val id: String = "",
    val label: String = "",
    val count: Int = 0
)
