package app.di.search

import com.obvador.app.platform.core.network.mapper.SearchValueMapper
import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionValue
import com.obvador.app.platform.domain.product.search.model.SearchItem
import com.obvador.app.platform.mapping.Mapper

/**
 * Supplies the per-item mapper that SearchValueMapperFactory wraps in a ListMapper.
 */
internal object SearchValueFactory :
    Function2<p.a.b.m.a, p.a.b.j.a, @JvmSuppressWildcards Mapper<SearchItem, NetworkSearchPredictionValue>> {

    /**
     * A new SearchValueMapper is created on every call.
     */
    override fun invoke(
        p1: p.a.b.m.a,
        p2: p.a.b.j.a
    ): @JvmSuppressWildcards Mapper<SearchItem, NetworkSearchPredictionValue> = SearchValueMapper()
}
