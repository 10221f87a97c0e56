package com.obvador.platform.view.product.filters.viewmodel

/**
 * View model of the options of one filter.
 */
interface FilterOptionsViewModel
