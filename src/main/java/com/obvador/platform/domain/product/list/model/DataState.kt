package com.obvador.platform.domain.product.list.model

import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.app.platform.domain.product.models.ProductSize

/**
 * What a product list page holds, as seen from one part of the screen.
 */
sealed class DataState {

    /** The categories the list can be narrowed to. */
    data class Categories(val categories: List<CategoryFilter>) : DataState()

    /** The filters, with the categories. */
    data class Filtered(val filters: Filters?, val categories: List<CategoryFilter>) : DataState()

    /** The listings with the price, brand, size, colour and category options they span. */
    data class Priced(
        val listings: List<Listing>,
        val fromPrice: PriceData?,
        val brands: List<Brand>,
        val sizes: List<ProductSize>,
        val colors: List<Color>,
        val categories: List<CategoryFilter>
    ) : DataState()
}
