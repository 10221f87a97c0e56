package com.obvador.app.platform.domain.product.models

import java.io.Serializable

/**
 * One size of a product, as listed in the size selector and posted to the bag.
 */
data class ProductSize(
    val id: Int = 0,
    val name: String = "",
    val sku: String = ""
) : Serializable
