/*
 * Turns a possibly null network category filter into a domain filter with no null fields.
 */
package app.di.productlist

import com.obvador.app.platform.mapping.Mapper2
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkCategoryFilter
import com.obvador.platform.domain.product.list.model.CategoryFilter

/**
 * Maps a network category filter to the domain category filter.
 */
class CategoryFilterNetworkToDomainMapper : Mapper2<CategoryFilter, NetworkCategoryFilter> {

    /**
     * A null origin gives an empty id and title, a count of 0 and not selected.
     */
    override fun invoke(origin: NetworkCategoryFilter?): CategoryFilter = CategoryFilter(
        id = origin?.id.orEmpty(),
        title = origin?.title.orEmpty(),
        count = origin?.count ?: 0,
        selected = origin?.selected ?: false
    )
}
