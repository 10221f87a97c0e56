package app.resource.ids.productlist.platform.list.data.source.mapping

import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.platform.component.product.list.data.datasource.network.model.ProductList

/**
 * Keeps the pages of the product list loaded so far, as the server sent them.
 */
interface ProductListStore {

    /**
     * The stored pages, first page first.
     */
    val pages: List<ProductList>

    /**
     * Stores [page]; a [first] page replaces every page stored before.
     */
    fun save(page: ProductList, first: Boolean)

    /**
     * The lowest "from" price of the stored pages, null when none has one.
     */
    fun fromPrice(): PriceData?
}
