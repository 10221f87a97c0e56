/*
 * Builds a domain detail from a network detail. The id and title are copied, and the price is
 * converted by the injected price mapper.
 */
package app.di.productlist

import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkDetail
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkPrice
import com.obvador.platform.domain.product.list.model.Detail

/**
 * Maps a network product detail to the domain detail; the price goes through [priceMapper].
 */
class DetailNetworkToDomainMapper(
    private val priceMapper: Mapper<PriceData, NetworkPrice>
) : Mapper<Detail, NetworkDetail> {

    /**
     * Nulls become empty strings. A missing price becomes a default PriceData rather than null.
     */
    override fun map(origin: NetworkDetail): Detail = Detail(
        id = origin.id.orEmpty(),
        title = origin.title.orEmpty(),
        price = origin.price?.let(priceMapper::map) ?: PriceData()
    )
}
