package com.obvador.platform.view.product.filters.domain

/**
 * The [FiltersContract] of the filters, built from its feed, store and coordinator factories and the screen's actions.
 */
class FiltersContractImpl(
    private val feedFactoryMap: FeedFactoryMap,
    private val storeFactory: StoreFactory,
    private val coordinatorFactory: CoordinatorFactory,
    private val filterUi: FilterUi
) : FiltersContract
