package com.obvador.platform.view.product.list.adapter.items

/**
 * Maps the product list state to the rows of the product list.
 */
interface ProductListItemsMapper
