package app.di.search

import com.obvador.app.platform.core.data.mapper.ProductListItemMapper

/**
 * Maps the products a product list data source loads.
 */
typealias ProductDataSourceMapper = ProductListItemMapper
