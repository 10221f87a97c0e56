package com.obvador.platform.view.product.filters.viewmodel

/**
 * View model of the price range filter.
 */
interface PriceRangeFilterViewModel
