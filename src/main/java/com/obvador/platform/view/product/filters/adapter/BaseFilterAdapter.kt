package com.obvador.platform.view.product.filters.adapter

/**
 * Adapter of the filter sections of the product list filters screen, showing items of type [T] in holders of type [VH].
 */
interface BaseFilterAdapter<T, VH>
