package com.obvador.platform.view.product.filters.domain

/**
 * Coordinates the filters screen.
 */
interface FiltersContract
