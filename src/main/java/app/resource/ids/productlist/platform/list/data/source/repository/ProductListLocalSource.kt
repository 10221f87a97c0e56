package app.resource.ids.productlist.platform.list.data.source.repository

import app.resource.ids.productlist.platform.list.data.source.mapping.ProductListStore
import app.resource.ids.productlist.platform.settings.core.PlatformSettings
import com.obvador.platform.domain.product.list.model.Listing
import com.obvador.platform.component.product.list.data.datasource.network.model.ProductList as NetworkProductList

/**
 * The product list pages kept on the device while the list is shown.
 */
interface ProductListLocalSource {

    /**
     * Keeps [page]; a [first] page replaces the pages kept before.
     */
    fun save(page: NetworkProductList, first: Boolean)

    /**
     * The listings of every kept page that [ProductListFilterSource.matches], in page order.
     */
    fun getListings(): List<Listing>

    /**
     * The [ProductListLocalSource] over [store]; listings are mapped with [setting]'s listing
     * mapper and kept when [dataFilter] matches them.
     */
    class ProductListLocalSourceImpl(
        private val store: ProductListStore,
        private val dataFilter: ProductListFilterSource,
        private val setting: PlatformSettings
    ) : ProductListLocalSource {

        override fun save(page: NetworkProductList, first: Boolean) = store.save(page, first)

        override fun getListings(): List<Listing> =
            store.pages.flatMap { it.listings.orEmpty() }.map(setting.listingMapper::map).filter(dataFilter::matches)
    }
}
