package com.obvador.platform.view.product.filters.mapper

import android.content.res.Resources
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.platform.view.product.list.R
import product.filter.model.FilterItem

/**
 * The [DomainToUiFiltersMapper] of the filters module; texts come from [resources].
 */
class DomainToUiFiltersMapperImpl(
    private val resources: Resources
) : DomainToUiFiltersMapper {

    override fun map(filter: Filter): List<Pair<String, List<FilterItem>>> = listOf(
        resources.getString(R.string.title_filter_brand) to
            filter.brands.map { FilterItem(BRANDS, it, it, it in filter.selectedBrands) },
        resources.getString(R.string.title_filter_size) to
            filter.sizes.map { FilterItem(SIZES, it.name, it.name, filter.selectedSizes.any { selected -> selected.name == it.name }) }
    ).filter { (_, items) -> items.isNotEmpty() }

    companion object {
        /**
         * The search parameters, and filter ids, of the brands and sizes.
         */
        const val BRANDS = "brands"
        const val SIZES = "sizes"
    }
}
