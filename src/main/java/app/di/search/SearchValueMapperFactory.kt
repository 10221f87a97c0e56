package app.di.search

import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionValue
import com.obvador.app.platform.domain.product.search.model.SearchItem
import com.obvador.app.platform.mapping.ListMapper
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.mapping.Mapper2
import p.a.b.k.b

/**
 * Same shape as SearchCategoryMapperFactory, but for prediction values. The item mapper uses the
 * V1 qualifier.
 */
internal object SearchValueMapperFactory :
    Function2<p.a.b.m.a, p.a.b.j.a, @JvmSuppressWildcards Mapper2<List<SearchItem>, List<NetworkSearchPredictionValue>>> {

    /**
     * Changing the qualifier string to the non-V1 name would wrap a Mapper for a different source
     * type.
     */
    override fun invoke(
        p1: p.a.b.m.a,
        p2: p.a.b.j.a
    ): @JvmSuppressWildcards Mapper2<List<SearchItem>, List<NetworkSearchPredictionValue>> = ListMapper(
        p1.h<Mapper<SearchItem, NetworkSearchPredictionValue>>(
            Mapper::class,
            b.b("networkSearchPredictionV1ToSearchItemMapperName"),
            null
        )
    )
}
