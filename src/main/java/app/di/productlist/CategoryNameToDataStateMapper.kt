/*
 * Builds the categories-only data state of a product list page. Each category filter is converted
 * by the injected category mapper.
 */
package app.di.productlist

import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.mapping.Mapper2
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkCategoryFilter
import com.obvador.platform.domain.product.list.model.CategoryFilter
import com.obvador.platform.domain.product.list.model.DataState
import com.obvador.platform.component.product.list.data.datasource.network.model.ProductList as NetworkProductList

/**
 * Maps a product list page to the state of its categories.
 */
class CategoryNameToDataStateMapper(
    private val categoryMapper: Mapper2<CategoryFilter, NetworkCategoryFilter>
) : Mapper<DataState, NetworkProductList> {

    /**
     * Missing categories give a state with an empty list, not a null one. The Mapper2 is called as
     * a function.
     */
    override fun map(origin: NetworkProductList): DataState =
        DataState.Categories(origin.categories.orEmpty().map { categoryMapper(it) })
}
