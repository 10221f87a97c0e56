package com.obvador.platform.view.product.filters.viewmodel

/**
 * View model of one row of a multi-selection filter.
 */
interface MultiSelectionViewModel
