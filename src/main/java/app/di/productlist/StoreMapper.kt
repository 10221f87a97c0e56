/*
 * Keeps the loaded product list pages in load order and derives the cheapest from price across
 * them.
 */
package app.di.productlist

import app.resource.ids.productlist.platform.list.data.source.mapping.ProductListStore
import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkPrice
import com.obvador.platform.component.product.list.data.datasource.network.model.ProductList

/**
 * The [ProductListStore] kept in memory; prices of the stored pages go through [priceMapper].
 */
class StoreMapper(
    private val priceMapper: Mapper<PriceData, NetworkPrice>
) : ProductListStore {

    private val stored = mutableListOf<ProductList>()

    /**
     * Returns a copy, so later saves don't change a list already handed out.
     */
    override val pages: List<ProductList>
        get() = stored.toList()

    override fun save(page: ProductList, first: Boolean) {
        // Saving a first page starts a new list and drops every earlier page.
        if (first) stored.clear()
        stored += page
    }

    /**
     * Pages without a from price are skipped, and with none left the result is null. The lowest
     * regularPrice() wins; for example, from prices of 30 and 20 give 20.
     */
    override fun fromPrice(): PriceData? =
        stored.mapNotNull { it.fromPrice }.map(priceMapper::map).minByOrNull { it.regularPrice() }
}
