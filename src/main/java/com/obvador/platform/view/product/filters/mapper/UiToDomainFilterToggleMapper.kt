package com.obvador.platform.view.product.filters.mapper

/**
 * Maps a toggle filter back to its domain filter. Its class name is the Koin qualifier of that mapper.
 */
class UiToDomainFilterToggleMapper
