package app.resource.ids.productlist.platform.list.data.source.repository

import app.resource.ids.productlist.platform.list.data.source.mapping.ProductListMapper
import app.resource.ids.productlist.platform.settings.core.PlatformSettings
import com.obvador.app.platform.model.AppConfig
import com.obvador.platform.component.product.list.data.datasource.network.api.ProductListApi
import com.obvador.platform.domain.product.list.model.ProductList
import io.reactivex.Single

/**
 * Pages of a product list from the server, as domain [ProductList]s.
 */
interface ProductListRepository {

    /**
     * The first page of the product list that [query] (search text, category, filters, sort and
     * page size, as query parameters) selects.
     */
    fun getProductList(query: Map<String, String>): Single<ProductList>

    /**
     * The page at [nextPageUrl], the [ProductList.nextPage] of the page before.
     */
    fun getNextPage(nextPageUrl: String): Single<ProductList>

    /**
     * The [ProductListRepository] over [api]; pages are mapped by [mapper]. Requests carry no
     * headers of their own, so the client's headers interceptor adds the app and user headers.
     */
    class ProductListRepositoryImpl(
        private val api: ProductListApi,
        private val mapper: ProductListMapper,
        private val platformSetting: PlatformSettings,
        private val config: AppConfig
    ) : ProductListRepository {

        override fun getProductList(query: Map<String, String>): Single<ProductList> =
            api.getProductList(emptyMap(), query).map(mapper::map)

        override fun getNextPage(nextPageUrl: String): Single<ProductList> =
            api.getProductListPage(emptyMap(), nextPageUrl).map(mapper::map)
    }
}
