package com.obvador.platform.view.product.filters.domain

/**
 * Builds the stores of the filters.
 */
interface StoreFactory
