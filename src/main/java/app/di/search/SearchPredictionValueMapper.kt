package app.di.search

import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionValue
import com.obvador.app.platform.domain.product.search.model.SearchItem
import com.obvador.app.platform.mapping.Mapper

/**
 * Maps one network search prediction to a search item: a value prediction (predictive search V1 list).
 */
class SearchPredictionValueMapper : Mapper<SearchItem, NetworkSearchPredictionValue> {

    override fun map(origin: NetworkSearchPredictionValue): SearchItem = SearchItem.builder()
        .id(origin.id.orEmpty())
        .title(origin.title.orEmpty())
        .query(origin.query ?: origin.title.orEmpty())
        .type(3)
        .build()
}
