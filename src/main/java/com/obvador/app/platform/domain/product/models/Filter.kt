/*
 * Holds, in one serializable data class, the facet values a product list offers and the user's
 * current choices. The offered lists are read-only. The selected lists are mutable, and their
 * accessors return the same instances, so callers change the selection in place. The price bounds
 * change through setMinPrice and setMaxPrice.
 */
package com.obvador.app.platform.domain.product.models

import com.obvador.app.platform.core.filter.model.Color
import com.obvador.app.platform.core.filter.model.Size
import com.obvador.app.platform.domain.category.model.Category
import java.io.Serializable

/**
 * Static filter of a product list: the values offered per facet, the selected ones and the
 * selected price bounds (0 when not narrowed). [prices] and [values] hold the full price range as
 * [min, max].
 */
data class Filter(
    val categories: List<Category> = emptyList(),
    val brands: List<String> = emptyList(),
    val colors: List<Color> = emptyList(),
    val sizes: List<Size> = emptyList(),
    val styles: List<String> = emptyList(),
    val prices: List<Double> = emptyList(),
    val selectedCategories: MutableList<String> = mutableListOf(),
    val selectedBrands: MutableList<String> = mutableListOf(),
    val selectedColors: MutableList<Color> = mutableListOf(),
    val selectedSizes: MutableList<Size> = mutableListOf(),
    val selectedStyles: MutableList<String> = mutableListOf(),
    var selectedMinPrice: Int = 0,
    var selectedMaxPrice: Int = 0
) : Serializable {

    /**
     * Exposes the same prices list, typed as List<Any>.
     */
    val values: List<Any> get() = prices

    fun categories(): List<Category> = categories

    fun brands(): List<String> = brands

    fun colors(): List<Color> = colors

    fun sizes(): List<Size> = sizes

    fun styles(): List<String> = styles

    fun priceRange(): List<Double> = prices

    /**
     * copy() of a data class is shallow, so a copied Filter shares these selected lists with the
     * original, and an edit through either one shows in both.
     */
    fun selectedCategories(): MutableList<String> = selectedCategories

    fun selectedBrands(): MutableList<String> = selectedBrands

    fun selectedColors(): MutableList<Color> = selectedColors

    fun selectedSizes(): MutableList<Size> = selectedSizes

    fun selectedStyles(): MutableList<String> = selectedStyles

    fun selectedMinPrice(): Int = selectedMinPrice

    fun selectedMaxPrice(): Int = selectedMaxPrice

    /**
     * Stores the bound as given, with no check against the price range or the other bound.
     */
    fun setMinPrice(price: Int) {
        selectedMinPrice = price
    }

    fun setMaxPrice(price: Int) {
        selectedMaxPrice = price
    }
}
