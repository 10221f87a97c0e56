package com.obvador.app.platform.data.product.model

import java.io.Serializable

/**
 * One picture of a product gallery.
 */
data class ProductPicture(
    val url: String = ""
) : Serializable
