package com.obvador.platform.view.product.filters.adapter

import com.obvador.platform.view.product.filters.adapter.viewholder.FilterViewHolderFactory

/**
 * The [BaseFilterAdapter] of the filters screen; its holders come from [viewHolderFactory].
 */
class FiltersAdapter(
    private val viewHolderFactory: FilterViewHolderFactory
) : BaseFilterAdapter<Any, Any>
