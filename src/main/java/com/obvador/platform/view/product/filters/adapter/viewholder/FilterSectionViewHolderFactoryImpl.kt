package com.obvador.platform.view.product.filters.adapter.viewholder

/**
 * The [FilterSectionViewHolderFactory] of the filters module.
 */
class FilterSectionViewHolderFactoryImpl : FilterSectionViewHolderFactory
