package app.di.productlist

import com.obvador.app.platform.mapping.Mapper2
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkPriceFilter
import com.obvador.platform.domain.product.list.model.PriceFilter

/**
 * Maps the network price filter to the domain one; with no range selected the whole range is.
 */
class PriceFilterNetworkToDomainMapper : Mapper2<PriceFilter, NetworkPriceFilter> {

    override fun invoke(origin: NetworkPriceFilter?): PriceFilter {
        val min = origin?.min ?: 0.0
        val max = origin?.max ?: 0.0
        return PriceFilter(
            min = min,
            max = max,
            selectedMin = origin?.selectedMin ?: min,
            selectedMax = origin?.selectedMax ?: max
        )
    }
}
