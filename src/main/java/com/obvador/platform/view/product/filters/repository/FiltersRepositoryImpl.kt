package com.obvador.platform.view.product.filters.repository

/**
 * The [FiltersRepository] of the filters module.
 */
class FiltersRepositoryImpl : FiltersRepository
