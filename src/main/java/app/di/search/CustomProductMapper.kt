package app.di.search

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.mapping.CustomNetworkMapper
import com.obvador.app.platform.mapping.Mapper

/**
 * The client's hook on product mapping; by default the product mapper's result.
 */
class CustomProductMapper(private val productMapper: Mapper<Product, NetworkProduct>) :
    CustomNetworkMapper<Product, NetworkProduct> {

    override fun map(origin: NetworkProduct): Product = productMapper.map(origin)
}
