package app.di.search

import com.obvador.app.platform.core.network.mapper.ProductListNetworkMapper
import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.mapping.Mapper

/**
 * Maps the products a product list data source loads.
 */
class ProductDataSourceMapper : Mapper<List<Product>, List<NetworkProduct>> {

    private val productListNetworkMapper = ProductListNetworkMapper()

    override fun map(origin: List<NetworkProduct>): List<Product> = productListNetworkMapper.mapToProducts(origin)
}
