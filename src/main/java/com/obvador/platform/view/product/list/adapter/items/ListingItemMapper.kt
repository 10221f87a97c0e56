package com.obvador.platform.view.product.list.adapter.items

/**
 * Maps to a product listing row of the product list.
 */
interface ListingItemMapper
