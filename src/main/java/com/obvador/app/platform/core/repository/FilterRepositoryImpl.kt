/*
 * Stores filters in two in-memory maps keyed by the source string. Nothing outlives the instance.
 */
package com.obvador.app.platform.core.repository

import com.obvador.app.platform.domain.interactor.FilterRepository
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.error.NetworkErrorHandler
import com.obvador.app.platform.repository.NetworkDataSource

/**
 * Keeps, per filter screen (source), the filter saved there and the one applied from there.
 */
class FilterRepositoryImpl(
    private val networkDataSource: NetworkDataSource,
    private val networkErrorHandler: NetworkErrorHandler
) : FilterRepository {

    /**
     * A later save for the same source replaces the earlier one. Saved and applied filters are
     * kept in separate maps, so saving a filter does not apply it.
     */
    private val savedFilters = mutableMapOf<String, Filter>()
    private val appliedFilters = mutableMapOf<String, Filter>()

    override fun saveFilter(filter: Filter, source: String) {
        savedFilters[source] = filter
    }

    override fun applyFilter(filter: Filter, source: String) {
        appliedFilters[source] = filter
    }
}
