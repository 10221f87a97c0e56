package com.obvador.platform.domain.product.list.model

/**
 * An on/off filter.
 */
data class Toggle(
    val id: String = "",
    val title: String = "",
    val selected: Boolean = false
)
