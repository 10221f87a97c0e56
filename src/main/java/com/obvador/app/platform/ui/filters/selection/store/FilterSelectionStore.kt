/*
 * Holds the current filter choice as seven separately replaced fields: brands, categories,
 * colours, sizes, styles, and a minimum and a maximum price. Each update method replaces its one
 * field wholesale and leaves the others as they are, so the filter screens can edit the facets in
 * any order.
 */
package com.obvador.app.platform.ui.filters.selection.store

import com.obvador.app.platform.core.filter.model.Color
import com.obvador.app.platform.core.filter.model.Size
import com.obvador.app.platform.domain.filters.selection.editor.FilterEditor

/**
 * The product list's filter selection, one facet at a time, as the filter screens edit it.
 */
class FilterSelectionStore : FilterEditor {

    private var brands: List<String> = emptyList()
    private var categories: List<String> = emptyList()
    private var colors: List<Color> = emptyList()
    private var sizes: List<Size> = emptyList()
    private var styles: List<String> = emptyList()
    /**
     * Both prices start at 0 and every list starts empty, which is the state before any update
     * call.
     */
    private var minPrice = 0
    private var maxPrice = 0

    override fun updateBrands(brands: List<String>) {
        this.brands = brands
    }

    override fun updateCategories(categories: List<String>) {
        this.categories = categories
    }

    override fun updateColors(colors: List<Color>) {
        this.colors = colors
    }

    override fun updateMaxPrice(maxPrice: Int) {
        this.maxPrice = maxPrice
    }

    override fun updateMinPrice(minPrice: Int) {
        this.minPrice = minPrice
    }

    override fun updateSizes(sizes: List<Size>) {
        this.sizes = sizes
    }

    override fun updateStyles(styles: List<String>) {
        this.styles = styles
    }
}
