package app.di.search

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct
import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.model.AppConfig

/**
 * Maps a network product to a domain product, its prices in the currency of [config].
 */
class ProductMapper(private val config: AppConfig) : Mapper<Product, NetworkProduct> {

    override fun map(origin: NetworkProduct): Product = Product(
        id = origin.id,
        externalId = origin.externalID.orEmpty(),
        title = origin.title.orEmpty(),
        name = origin.title.orEmpty(),
        brand = origin.brand.orEmpty(),
        imageUrl = origin.imageUrl.orEmpty(),
        prices = PriceData(
            price = origin.price ?: 0.0,
            special = origin.specialPrice ?: origin.price ?: 0.0,
            currencySign = config.currencySign.orEmpty()
        )
    )
}
