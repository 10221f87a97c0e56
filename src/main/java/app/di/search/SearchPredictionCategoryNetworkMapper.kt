package app.di.search

import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionCategory
import com.obvador.app.platform.domain.product.search.model.SearchItem
import com.obvador.app.platform.mapping.ListMapper

/**
 * Maps a list of network search predictions to search items.
 */
class SearchPredictionCategoryNetworkMapper : ListMapper<SearchItem, NetworkSearchPredictionCategory>(SearchPredictionCategoryMapper())
