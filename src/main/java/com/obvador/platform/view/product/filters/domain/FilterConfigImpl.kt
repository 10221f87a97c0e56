package com.obvador.platform.view.product.filters.domain

import com.obvador.app.platform.mapping.Mapper

/**
 * The [FilterConfig] of the filters; the filters screen's filters are turned into domain filters by [transformMapper].
 */
class FilterConfigImpl(
    private val transformMapper: Mapper<*, *>
) : FilterConfig
