package com.obvador.platform.view.product.list.adapter.items

/**
 * The [NumberOfItemsMapper] of the filters module.
 */
class NumberOfItemsMapperImpl : NumberOfItemsMapper
