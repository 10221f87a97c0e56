package com.obvador.platform.view.product.filters.domain

/**
 * Builds the coordinators of the filters.
 */
interface CoordinatorFactory
