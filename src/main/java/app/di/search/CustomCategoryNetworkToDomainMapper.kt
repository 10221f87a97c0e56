package app.di.search

import com.obvador.app.platform.data.network.api.category.models.NetworkCategory
import com.obvador.app.platform.domain.category.model.Category
import com.obvador.app.platform.mapping.CustomNetworkMapper

/**
 * The client's hook on category mapping; by default the plain category mapping.
 */
class CustomCategoryNetworkToDomainMapper : CustomNetworkMapper<Category, NetworkCategory> {

    private val categoryMapper = CategoryDomainEntityMapper()

    override fun map(origin: NetworkCategory): Category = categoryMapper.map(origin)
}
