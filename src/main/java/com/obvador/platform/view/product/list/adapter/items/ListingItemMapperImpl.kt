package com.obvador.platform.view.product.list.adapter.items

/**
 * The [ListingItemMapper] of the filters module.
 */
class ListingItemMapperImpl : ListingItemMapper
