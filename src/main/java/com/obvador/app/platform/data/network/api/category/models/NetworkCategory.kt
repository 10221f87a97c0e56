package com.obvador.app.platform.data.network.api.category.models

/**
 * A category as the server sends it.
 */
data class NetworkCategory(
    val id: String? = null,
    val title: String? = null,
    val parentId: Int = 0,
    val imageUrl: String? = null,
    val productCount: Int = 0,
    val children: List<NetworkCategory>? = null
)
