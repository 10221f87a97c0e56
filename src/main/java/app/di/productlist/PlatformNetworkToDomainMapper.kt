/*
 * Turns a whole product list page from the platform's server into the domain ProductList. Each
 * part is delegated to an injected mapper: listings, search, sorts, categories, price filter,
 * filters and the from price. Mappers typed Mapper2 are invoked as functions and the others
 * through map. The class keeps no state beyond its mappers, so pages can be mapped in any order.
 */
package app.di.productlist

import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.mapping.Mapper2
import com.obvador.platform.domain.product.list.filter.sort.SortType
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkCategoryFilter
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilters
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkPrice
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkPriceFilter
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkSearch
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkSort
import com.obvador.platform.domain.product.list.model.CategoryFilter
import com.obvador.platform.domain.product.list.model.Filters
import com.obvador.platform.domain.product.list.model.Listing
import com.obvador.platform.domain.product.list.model.PriceFilter
import com.obvador.platform.domain.product.list.model.ProductList
import com.obvador.platform.domain.product.list.model.Search
import com.obvador.platform.component.product.list.data.datasource.network.model.ProductList as NetworkProductList

/**
 * Maps a product list page as the platform's server sends it to the domain [ProductList].
 */
class PlatformNetworkToDomainMapper(
    private val priceFilterMapper: Mapper2<PriceFilter, NetworkPriceFilter>,
    private val categoryMapper: Mapper2<CategoryFilter, NetworkCategoryFilter>,
    private val filterMapper: Mapper<Filters, NetworkFilters>,
    private val searchMapper: Mapper<Search, NetworkSearch>,
    private val priceMapper: Mapper<PriceData, NetworkPrice>,
    private val listingMapper: Mapper<Listing, NetworkListing>,
    private val sortMapper: Mapper2<SortType, NetworkSort>
) : Mapper<ProductList, NetworkProductList> {

    /**
     * Lists missing from the page become empty lists, and a missing total becomes 0. nextPage is
     * copied as is, null included. The search, price filter, filters and from price stay null when
     * absent. For example, a page with 3 listings, no total and no sorts maps to 3 listings, a
     * total of 0 and an empty sort list.
     */
    override fun map(origin: NetworkProductList): ProductList = ProductList(
        listings = origin.listings.orEmpty().map(listingMapper::map),
        total = origin.total ?: 0,
        nextPage = origin.nextPage,
        search = origin.search?.let(searchMapper::map),
        sorts = origin.sorts.orEmpty().map { sortMapper(it) },
        categories = origin.categories.orEmpty().map { categoryMapper(it) },
        priceFilter = origin.priceFilter?.let { priceFilterMapper(it) },
        filters = origin.filters?.let(filterMapper::map),
        fromPrice = origin.fromPrice?.let(priceMapper::map)
    )
}
