package com.obvador.platform.view.product.list.adapter.items

/**
 * Maps to the error row of the product list.
 */
interface ErrorItemMapper
