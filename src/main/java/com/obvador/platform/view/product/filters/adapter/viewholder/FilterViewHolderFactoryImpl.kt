package com.obvador.platform.view.product.filters.adapter.viewholder

/**
 * The [FilterViewHolderFactory] of the filters module.
 */
class FilterViewHolderFactoryImpl : FilterViewHolderFactory
