package com.obvador.platform.view.product.filters.adapter.store

/**
 * Store of the filters screen, wrapped by the store adapter.
 */
interface Store
