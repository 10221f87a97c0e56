package app.di.search

import com.obvador.app.platform.core.network.mapper.ProductListNetworkMapper
import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.model.AppConfig

/**
 * Maps a network product to a domain product (the product list's mapping), its prices in the currency of [config].
 */
class ProductMapper(private val config: AppConfig) : ProductListNetworkMapper(), Mapper<Product, NetworkProduct> {

    override fun map(origin: NetworkProduct): Product = mapToProduct(origin).copy(
        prices = PriceData(
            price = origin.price ?: 0.0,
            special = origin.specialPrice ?: origin.price ?: 0.0,
            currencySign = config.currencySign.orEmpty()
        )
    )
}
