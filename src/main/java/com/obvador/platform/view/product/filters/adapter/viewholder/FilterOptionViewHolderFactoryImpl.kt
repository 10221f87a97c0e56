package com.obvador.platform.view.product.filters.adapter.viewholder

/**
 * The [FilterOptionViewHolderFactory] of the filters module; a click on an option goes to [onItemClick].
 */
class FilterOptionViewHolderFactoryImpl(
    private val onItemClick: (Any) -> Unit
) : FilterOptionViewHolderFactory
