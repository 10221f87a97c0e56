package com.obvador.app.platform.data.network.api.product.recent.models

/**
 * The recently viewed products sent to the server: product id and the time it was last viewed.
 */
data class NetworkRecentProductsPostBody(
    val products: List<NetworkRecentProduct> = emptyList()
) {
    data class NetworkRecentProduct(val productId: Int, val dateLastViewed: String)
}
