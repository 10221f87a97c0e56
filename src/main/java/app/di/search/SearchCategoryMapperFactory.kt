package app.di.search

import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionCategory
import com.obvador.app.platform.domain.product.search.model.SearchItem
import com.obvador.app.platform.mapping.ListMapper
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.mapping.Mapper2
import p.a.b.k.b

/**
 * Per the declared types, this lifts a per-item category Mapper into a Mapper2 over whole lists.
 */
internal object SearchCategoryMapperFactory :
    Function2<p.a.b.m.a, p.a.b.j.a, @JvmSuppressWildcards Mapper2<List<SearchItem>, List<NetworkSearchPredictionCategory>>> {

    /**
     * The explicit type argument fixes the element types. The qualifier alone selects which Mapper
     * instance is wrapped.
     */
    override fun invoke(
        p1: p.a.b.m.a,
        p2: p.a.b.j.a
    ): @JvmSuppressWildcards Mapper2<List<SearchItem>, List<NetworkSearchPredictionCategory>> = ListMapper(
        p1.h<Mapper<SearchItem, NetworkSearchPredictionCategory>>(
            Mapper::class,
            b.b("networkSearchPredictionToSearchItemMapperName"),
            null
        )
    )
}
