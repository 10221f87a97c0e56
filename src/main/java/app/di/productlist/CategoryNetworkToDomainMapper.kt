package app.di.productlist

import com.obvador.app.platform.mapping.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkCategory
import com.obvador.platform.domain.product.list.model.Category

/**
 * Maps a network category filter option to the domain category.
 */
class CategoryNetworkToDomainMapper : Mapper<Category, NetworkCategory> {

    override fun map(origin: NetworkCategory): Category =
        Category(id = origin.id.orEmpty(), title = origin.title.orEmpty())
}
