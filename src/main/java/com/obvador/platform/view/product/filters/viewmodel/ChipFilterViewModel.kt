package com.obvador.platform.view.product.filters.viewmodel

/**
 * View model of a chip showing one applied filter.
 */
interface ChipFilterViewModel
