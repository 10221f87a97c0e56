/*
 * Turns a network category, together with its whole subtree, into a domain category.
 */
package app.di.search

import com.obvador.app.platform.data.network.api.category.models.NetworkCategory
import com.obvador.app.platform.domain.category.model.Category
import com.obvador.app.platform.mapping.Mapper

/**
 * Maps a network category, with its children, to a domain category.
 */
class CategoryDomainEntityMapper : Mapper<Category, NetworkCategory> {

    /**
     * Null title, id and image URL become empty text. Null children stay null rather than becoming
     * an empty list, and each child goes through this same method.
     */
    override fun map(origin: NetworkCategory): Category = Category(
        parentId = origin.parentId,
        name = origin.title.orEmpty(),
        productCount = origin.productCount,
        id = origin.id.orEmpty(),
        imageUrl = origin.imageUrl.orEmpty(),
        children = origin.children?.map { map(it) }
    )
}
