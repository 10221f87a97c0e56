package com.obvador.platform.view.product.filters.repository

/**
 * Holds the filters of the product list the filters screen edits.
 */
interface FiltersRepository
