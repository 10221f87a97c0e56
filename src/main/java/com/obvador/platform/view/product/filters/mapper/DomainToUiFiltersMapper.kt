package com.obvador.platform.view.product.filters.mapper

import com.obvador.app.platform.domain.product.models.Filter
import product.filter.model.FilterItem

/**
 * Maps the domain filters to the filters the screen shows.
 */
interface DomainToUiFiltersMapper {

    /**
     * The multi-selection filters of [filter] that have values: each label with its values.
     */
    fun map(filter: Filter): List<Pair<String, List<FilterItem>>>
}
