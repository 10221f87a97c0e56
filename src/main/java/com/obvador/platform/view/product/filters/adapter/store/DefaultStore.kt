package com.obvador.platform.view.product.filters.adapter.store

/**
 * The default [Store] of the filters.
 */
class DefaultStore : Store
