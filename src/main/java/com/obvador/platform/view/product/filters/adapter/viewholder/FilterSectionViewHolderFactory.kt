package com.obvador.platform.view.product.filters.adapter.viewholder

/**
 * Builds the holders of the filter sections.
 */
interface FilterSectionViewHolderFactory
