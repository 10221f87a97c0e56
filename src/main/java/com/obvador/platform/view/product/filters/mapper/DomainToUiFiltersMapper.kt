package com.obvador.platform.view.product.filters.mapper

/**
 * Maps the domain filters to the filters the screen shows.
 */
interface DomainToUiFiltersMapper
