package com.obvador.platform.view.product.filters.domain

/**
 * The [CoordinatorFactory] of the filters; its coordinators read the items from [itemsClient].
 */
class CoordinatorFactoryImpl(
    private val itemsClient: ItemsClient
) : CoordinatorFactory
