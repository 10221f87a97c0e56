package com.obvador.platform.view.product.filters.viewmodel

/**
 * View model of one filter section.
 */
interface FilterSectionViewModel
