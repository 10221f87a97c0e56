/*
 * Bundles seven mappers that turn product list network answers into domain models, so the product
 * list sources can take them as one dependency. PlatformSettingsImpl only holds the mappers it is
 * constructed with and adds no behaviour.
 */
package app.resource.ids.productlist.platform.settings.core

import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.mapping.Mapper2
import com.obvador.platform.domain.product.list.filter.sort.SortType
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFilters
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkFormId
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkPrice
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkPriceFilter
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkSort
import com.obvador.platform.domain.product.list.model.Filters
import com.obvador.platform.domain.product.list.model.Listing
import com.obvador.platform.domain.product.list.model.PriceFilter
import com.obvador.platform.domain.product.list.model.ProductList
import com.obvador.platform.component.product.list.data.datasource.network.model.ProductList as NetworkProductList

/**
 * The mappers the platform maps its product list answers with.
 */
interface PlatformSettings {
    val mapper: Mapper<ProductList, NetworkProductList>
    /**
     * ProductListLocalSourceImpl.getListings uses this to turn each stored network listing into
     * the Listing that the price filter then checks.
     */
    val listingMapper: Mapper<Listing, NetworkListing>
    /**
     * A mapper of this type yields the toggles that ProductListFilterSourceImpl.getFilterCount
     * counts.
     */
    val filterMapper: Mapper<Filters, NetworkFilters>
    /**
     * Mapper2 mappers are applied by invoking them like functions, as ProductListFilterSourceImpl
     * does with mappers of these types.
     */
    val sortMapper: Mapper2<SortType, NetworkSort>
    /**
     * A mapper of this type yields the selected min and max that
     * ProductListFilterSourceImpl.matches compares prices against.
     */
    val priceFilterMapper: Mapper2<PriceFilter, NetworkPriceFilter>
    val networkFormIdMapper: Mapper<String, NetworkFormId>
    val priceMapper: Mapper<PriceData, NetworkPrice>

    /**
     * The [PlatformSettings] holding the mappers given.
     */
    class PlatformSettingsImpl(
        override val mapper: Mapper<ProductList, NetworkProductList>,
        override val listingMapper: Mapper<Listing, NetworkListing>,
        override val filterMapper: Mapper<Filters, NetworkFilters>,
        override val sortMapper: Mapper2<SortType, NetworkSort>,
        override val priceFilterMapper: Mapper2<PriceFilter, NetworkPriceFilter>,
        override val networkFormIdMapper: Mapper<String, NetworkFormId>,
        override val priceMapper: Mapper<PriceData, NetworkPrice>
    ) : PlatformSettings
}
