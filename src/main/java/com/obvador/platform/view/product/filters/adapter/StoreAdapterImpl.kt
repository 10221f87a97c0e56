package com.obvador.platform.view.product.filters.adapter

import com.obvador.platform.view.product.filters.adapter.store.Store

/**
 * The [StoreAdapter] of the filters, over [store].
 */
class StoreAdapterImpl(
    private val store: Store
) : StoreAdapter<Any, Any>
