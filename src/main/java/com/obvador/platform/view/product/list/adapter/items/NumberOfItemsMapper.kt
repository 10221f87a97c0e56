package com.obvador.platform.view.product.list.adapter.items

/**
 * Maps to the number-of-items row of the product list.
 */
interface NumberOfItemsMapper
