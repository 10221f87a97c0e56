/*
 * Holds a product as an immutable serializable data class in which every field has a default.
 * Product() and empty() therefore both give a product with id 0, empty strings and lists, zero
 * prices and no more colors. Pictures, prices and the more-colors flag are private and are read
 * through their getter methods.
 */
package com.obvador.app.platform.domain.product.model

import com.obvador.app.platform.data.product.model.ProductPicture
import com.obvador.app.platform.domain.product.models.ProductSize
import java.io.Serializable

/**
 * Domain product shown in listings, detail pages, recommendations and recently viewed lists.
 */
data class Product(
    val id: Int = 0,
    val externalId: String = "",
    val title: String = "",
    val name: String = "",
    val brand: String = "",
    val sku: String = "",
    val imageUrl: String = "",
    val sizes: List<ProductSize> = emptyList(),
    val isOutOfStock: Boolean = false,
    val shareText: String = "",
    val shareUrl: String = "",
    val videoUrl: String = "",
    val customData: Any? = null,
    private val pictureList: List<ProductPicture> = emptyList(),
    private val prices: PriceData = PriceData(),
    private val moreColors: Boolean = false
) : Serializable {

    /**
     * Alias of id, for callers that read productId.
     */
    val productId: Int get() = id

    fun getPictures(): List<ProductPicture> = pictureList

    fun getPriceData(): PriceData = prices

    fun getBrandName(): String = brand

    fun hasMoreColors(): Boolean = moreColors

    companion object {
        @JvmStatic
        fun empty(): Product = Product()
    }
}
