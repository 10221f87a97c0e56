/*
 * Builds the priced data state of a product list page. The state holds its listings, its from
 * price, its categories, and the brand, size and colour options taken from the page's filters,
 * each converted by an injected mapper. Unlike FilterNameToDataStateMapper, it flattens those
 * filter options into the state rather than keeping a Filters object. It does not read the
 * toggles, lowest price or data of the filters.
 */
package app.di.productlist

import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.mapping.Mapper2
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkBrand
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkCategoryFilter
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkColor
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkPrice
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkSize
import com.obvador.platform.domain.product.list.model.Brand
import com.obvador.platform.domain.product.list.model.CategoryFilter
import com.obvador.platform.domain.product.list.model.Color
import com.obvador.platform.domain.product.list.model.DataState
import com.obvador.platform.domain.product.list.model.Listing
import com.obvador.platform.component.product.list.data.datasource.network.model.ProductList as NetworkProductList

/**
 * Maps a product list page to the state of its listings, with the lowest price and the brand,
 * size, colour and category options they span.
 */
class PriceNameToDataStateMapper(
    private val priceMapper: Mapper<PriceData, NetworkPrice>,
    private val brandMapper: Mapper<Brand, NetworkBrand>,
    private val sizeMapper: Mapper2<ProductSize, NetworkSize>,
    private val colorMapper: Mapper<Color, NetworkColor>,
    private val categoryMapper: Mapper2<CategoryFilter, NetworkCategoryFilter>,
    private val listingMapper: Mapper<Listing, NetworkListing>
) : Mapper<DataState, NetworkProductList> {

    /**
     * When the page has no filters at all, origin.filters?.brands is null and orEmpty turns it
     * into an empty list. So brands, sizes and colours are all empty rather than null. The same
     * holds when filters exist but one group is missing.
     */
    override fun map(origin: NetworkProductList): DataState = DataState.Priced(
        listings = origin.listings.orEmpty().map(listingMapper::map),
        fromPrice = origin.fromPrice?.let(priceMapper::map),
        brands = origin.filters?.brands.orEmpty().map(brandMapper::map),
        sizes = origin.filters?.sizes.orEmpty().map { sizeMapper(it) },
        colors = origin.filters?.colours.orEmpty().map(colorMapper::map),
        categories = origin.categories.orEmpty().map { categoryMapper(it) }
    )
}
