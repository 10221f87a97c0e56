package app.resource.ids.productlist.platform.list.data.source.mapping

import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.domain.product.list.model.ProductList
import com.obvador.platform.component.product.list.data.datasource.network.model.ProductList as NetworkProductList

/**
 * Maps a product list page from the server to the domain [ProductList].
 */
interface ProductListMapper : Mapper<ProductList, NetworkProductList> {

    /**
     * The [ProductListMapper] that hands each page to the platform's page [mapper].
     */
    class DetailMapperImpl(
        private val mapper: Mapper<ProductList, NetworkProductList>
    ) : ProductListMapper {

        override fun map(origin: NetworkProductList): ProductList = mapper.map(origin)
    }
}
