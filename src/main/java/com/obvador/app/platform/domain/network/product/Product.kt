package com.obvador.app.platform.domain.network.product

import com.obvador.app.platform.domain.category.model.Category
import com.obvador.app.platform.domain.product.models.ProductSize
import java.io.Serializable

/**
 * Legacy network product, as posted to the bag: its sizes are picked by index.
 */
data class Product(
    val id: Int = 0,
    val title: String = "",
    val brand: String = "",
    val price: Double = 0.0,
    val category: Category,
    val sizes: List<ProductSize> = emptyList()
) : Serializable {

    fun getSize(index: Int): ProductSize = sizes[index]
}
