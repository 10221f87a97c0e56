package com.obvador.platform.component.product.list.data.datasource.network.model

/**
 * A sort the product list can be ordered by; [id] is the value sent back as "sort".
 */
data class NetworkSort(
    val id: String? = null,
    val title: String? = null,
    val selected: Boolean? = null
)
