/*
 * Builds a domain listing from a network listing. Its brand, sizes, colours, price and custom data
 * each go through an injected mapper, and the plain fields are copied with null-safe defaults.
 */
package app.di.productlist

import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.mapping.Mapper2
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkBrand
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkColor
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkData
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkPrice
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkSize
import com.obvador.platform.domain.product.list.model.Brand
import com.obvador.platform.domain.product.list.model.Color
import com.obvador.platform.domain.product.list.model.Data
import com.obvador.platform.domain.product.list.model.Listing

/**
 * Maps a network listing (a product card of the list) to the domain [Listing].
 */
class ListingNetworkToDomainMapper(
    private val brandMapper: Mapper<Brand, NetworkBrand>,
    private val sizeMapper: Mapper2<ProductSize, NetworkSize>,
    private val colorMapper: Mapper<Color, NetworkColor>,
    private val priceMapper: Mapper<PriceData, NetworkPrice>,
    private val dataMapper: Mapper<Data, NetworkData>
) : Mapper<Listing, NetworkListing> {

    /**
     * Strings and lists default to empty, while a missing brand or data stays null. A missing
     * price becomes a default PriceData, so every listing has a price object. For example, a card
     * sent with only an id gets an empty title and externalId, no sizes or colours, and
     * PriceData().
     */
    override fun map(origin: NetworkListing): Listing = Listing(
        id = origin.id.orEmpty(),
        externalId = origin.externalId.orEmpty(),
        title = origin.title.orEmpty(),
        brand = origin.brand?.let(brandMapper::map),
        sizes = origin.sizes.orEmpty().map { sizeMapper(it) },
        colors = origin.colours.orEmpty().map(colorMapper::map),
        price = origin.price?.let(priceMapper::map) ?: PriceData(),
        data = origin.data?.let(dataMapper::map)
    )
}
