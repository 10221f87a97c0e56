package com.obvador.app.platform.domain.filters.selection.editor

import com.obvador.app.platform.core.filter.model.Color
import com.obvador.app.platform.core.filter.model.Size

/**
 * Takes the selections made on a filter screen, one facet at a time.
 */
interface FilterEditor {

    fun updateBrands(brands: List<String>)

    fun updateCategories(categories: List<String>)

    fun updateColors(colors: List<Color>)

    fun updateMaxPrice(maxPrice: Int)

    fun updateMinPrice(minPrice: Int)

    fun updateSizes(sizes: List<Size>)

    fun updateStyles(styles: List<String>)
}
