package com.obvador.platform.view.product.filters.mapper

/**
 * Maps one item of a multi-selection filter back to its domain filter. Its class name is the Koin qualifier of that mapper.
 */
class UiToDomainFilterMultiSelectionItemMapper
