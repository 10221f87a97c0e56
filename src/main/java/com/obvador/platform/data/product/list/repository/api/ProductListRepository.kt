package com.obvador.platform.data.product.list.repository.api

/**
 * Source of the product list pages shown by a product list screen.
 */
interface ProductListRepository
