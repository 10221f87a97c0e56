package com.obvador.platform.view.product.filters.domain

/**
 * Client of the filtered product list items.
 */
interface ItemsClient
