package com.obvador.platform.view.product.filters.domain

/**
 * Configuration of the product list filters.
 */
interface FilterConfig
