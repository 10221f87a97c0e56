package com.obvador.platform.view.product.filters.adapter.viewholder

/**
 * Builds the holders of the options of one filter.
 */
interface FilterOptionViewHolderFactory
