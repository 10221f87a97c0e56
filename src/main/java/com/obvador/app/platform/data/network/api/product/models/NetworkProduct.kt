package com.obvador.app.platform.data.network.api.product.models

import com.google.gson.annotations.SerializedName

/**
 * A product as the server sends it.
 */
data class NetworkProduct(
    val id: Int = 0,
    @SerializedName("externalId") val externalID: String? = null,
    val title: String? = null,
    val brand: String? = null,
    val imageUrl: String? = null,
    val price: Double? = null,
    val specialPrice: Double? = null,
    val productSizes: List<NetworkProductSize>? = null,
    val sizes: List<NetworkProductSize>? = null,
    val videoUrl: String? = null
)
