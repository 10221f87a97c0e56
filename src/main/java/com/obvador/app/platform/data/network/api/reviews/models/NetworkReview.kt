package com.obvador.app.platform.data.network.api.reviews.models

/**
 * A review as the server sends it.
 */
data class NetworkReview(
    val id: Int = 0,
    val title: String? = null,
    val text: String? = null,
    val rating: Float = 0f,
    val author: String? = null,
    val date: String? = null
)
