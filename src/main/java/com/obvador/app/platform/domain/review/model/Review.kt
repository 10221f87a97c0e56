package com.obvador.app.platform.domain.review.model

import java.io.Serializable

/**
 * One customer review of a product.
 */
data class Review(
    val id: Int = 0,
    val title: String = "",
    val text: String = "",
    val rating: Float = 0f,
    val author: String = "",
    val date: String = ""
) : Serializable
