package app.di.search

import com.obvador.app.platform.data.network.api.category.models.NetworkCategory
import com.obvador.app.platform.domain.category.model.Category
import com.obvador.app.platform.mapping.ListMapper

/**
 * Maps a list of network categories to domain categories.
 */
class CategoryDomainEntityListMapper : ListMapper<Category, NetworkCategory>(CategoryDomainEntityMapper())
