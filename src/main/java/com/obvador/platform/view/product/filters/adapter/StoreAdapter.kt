package com.obvador.platform.view.product.filters.adapter

/**
 * Adapter showing the items of type [T] of a store in holders of type [VH].
 */
interface StoreAdapter<T, VH>
