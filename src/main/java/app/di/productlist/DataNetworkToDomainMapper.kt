package app.di.productlist

import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkData
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProduct
import com.obvador.platform.domain.product.list.model.Data
import com.obvador.platform.domain.product.list.model.Listing

/**
 * Maps the data behind a listing: the product, the related listings and the custom values. The
 * listing mapper is taken lazily, because it maps the listings that hold this data in turn.
 */
class DataNetworkToDomainMapper(
    private val productMapper: Mapper<Product, NetworkProduct>,
    private val listingMapper: Lazy<Mapper<Listing, NetworkListing>>,
    private val listingAnyMapper: Mapper<Any, Map<String, Any>>
) : Mapper<Data, NetworkData> {

    override fun map(origin: NetworkData): Data = Data(
        product = origin.product?.let(productMapper::map),
        listings = origin.listings.orEmpty().map(listingMapper.value::map),
        custom = origin.custom?.let(listingAnyMapper::map)
    )
}
