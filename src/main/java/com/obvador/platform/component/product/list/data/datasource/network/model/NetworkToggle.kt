package com.obvador.platform.component.product.list.data.datasource.network.model

/**
 * An on/off filter.
 */
data class NetworkToggle(
    val id: String? = null,
    val title: String? = null,
    val selected: Boolean? = null
)
