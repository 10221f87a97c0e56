package com.obvador.app.platform.domain.interactor

import com.obvador.app.platform.domain.product.models.Filter

/**
 * Keeps the filter chosen on a filter screen; source names the screen ("static").
 */
interface FilterRepository {
    fun saveFilter(filter: Filter, source: String)

    fun applyFilter(filter: Filter, source: String)
}
