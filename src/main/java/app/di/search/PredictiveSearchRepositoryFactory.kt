package app.di.search

import com.obvador.app.platform.core.network.source.PredictiveSearchService
import com.obvador.app.platform.repository.SearchApiService
import com.obvador.app.platform.data.network.api.product.search.apis.SearchApi
import com.obvador.app.platform.mapping.Mapper2
import com.obvador.app.platform.model.AppConfig
import p.a.b.k.b

/**
 * Predictive Search Factory
 *
 */
internal object PredictiveSearchRepositoryFactory :
    Function2<p.a.b.m.a, p.a.b.j.a, @JvmSuppressWildcards SearchApiService> {

    /**
     * The two Mapper2 values share a raw class and differ only by qualifier, so swapping these two
     * lines compiles but crosses the regular and V1 prediction lists.
     */
    override fun invoke(
        p1: p.a.b.m.a,
        p2: p.a.b.j.a
    ): @JvmSuppressWildcards SearchApiService = PredictiveSearchService(
        p1.h(AppConfig::class, null, null),
        p1.h(SearchApi::class, null, null),
        p1.h(Mapper2::class, b.b("networkSearchPredictionToSearchItemMapperListName"), null),
        p1.h(Mapper2::class, b.b("networkSearchPredictionV1ToSearchItemMapperListName"), null),
        p1.h(Boolean::class, b.b("usePredictiveSearchV2Name"), null)
    )
}
