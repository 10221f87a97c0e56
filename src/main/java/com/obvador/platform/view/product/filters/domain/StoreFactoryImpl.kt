package com.obvador.platform.view.product.filters.domain

/**
 * The [StoreFactory] of the filters.
 */
class StoreFactoryImpl : StoreFactory
