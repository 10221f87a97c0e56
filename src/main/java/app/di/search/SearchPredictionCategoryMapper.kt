package app.di.search

import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionCategory
import com.obvador.app.platform.domain.product.search.model.SearchItem
import com.obvador.app.platform.mapping.Mapper

/**
 * Maps one network search prediction to a search item: a category or product-list prediction (predictive search V2 list).
 */
class SearchPredictionCategoryMapper : Mapper<SearchItem, NetworkSearchPredictionCategory> {

    override fun map(origin: NetworkSearchPredictionCategory): SearchItem = SearchItem.builder()
        .id(origin.id.orEmpty())
        .title(origin.title.orEmpty())
        .query(origin.query ?: origin.title.orEmpty())
        .type(2)
        .build()
}
