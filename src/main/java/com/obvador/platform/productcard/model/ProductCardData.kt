package com.obvador.platform.productcard.model

/**
 * What a product card shows: the product's title and image, keyed by its external id.
 */
data class ProductCardData(
    val externalId: String,
    val title: String,
    val imageUrl: String?
)
