package app.di.productlist

import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkPrice

/**
 * Maps a network price to the domain price: regular price, special price and currency sign.
 */
class PriceNetworkToDomainMapper : Mapper<PriceData, NetworkPrice> {

    override fun map(origin: NetworkPrice): PriceData = PriceData(
        price = origin.price ?: 0.0,
        special = origin.specialPrice ?: 0.0,
        currencySign = origin.currency.orEmpty()
    )
}
