package com.obvador.platform.view.product.list.state

import com.obvador.platform.data.product.list.repository.api.ProductListRepository

/**
 * The [ListState] of the product list, whose pages come from [productListRepository].
 */
class ListStateImpl(
    private val productListRepository: ProductListRepository
) : ListState
