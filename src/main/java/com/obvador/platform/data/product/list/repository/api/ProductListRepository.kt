package com.obvador.platform.data.product.list.repository.api

/**
 * Source of the product list pages shown by a product list screen.
 */
typealias ProductListRepository = app.resource.ids.productlist.platform.list.data.source.repository.ProductListRepository
