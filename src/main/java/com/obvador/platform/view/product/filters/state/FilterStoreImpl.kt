package com.obvador.platform.view.product.filters.state

/**
 * The [FilterStore] of the filters.
 */
class FilterStoreImpl : FilterStore
