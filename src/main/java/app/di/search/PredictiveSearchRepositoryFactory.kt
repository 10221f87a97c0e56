/*
 * Assembles the SearchApiService as a PredictiveSearchService from five scope entries: AppConfig,
 * SearchApi, two Mapper2 definitions distinguished only by qualifier, and a Boolean stored under
 * usePredictiveSearchV2Name.
 */
package app.di.search

import com.obvador.app.platform.core.network.source.PredictiveSearchService
import com.obvador.app.platform.repository.SearchApiService
import com.obvador.app.platform.data.network.api.product.search.apis.SearchApi
import com.obvador.app.platform.mapping.Mapper2
import com.obvador.app.platform.model.AppConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Predictive Search Factory
 *
 */
internal object PredictiveSearchRepositoryFactory :
    Function2<Scope, DefinitionParameters, @JvmSuppressWildcards SearchApiService> {

    /**
     * Arguments are positional; since Mapper2's type arguments are erased, swapping the two
     * qualifier strings would still compile and resolve, giving each constructor slot the other
     * mapper.
     */
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): @JvmSuppressWildcards SearchApiService = PredictiveSearchService(
        p1.get(AppConfig::class, null, null),
        p1.get(SearchApi::class, null, null),
        p1.get(Mapper2::class, named("networkSearchPredictionToSearchItemMapperListName"), null),
        p1.get(Mapper2::class, named("networkSearchPredictionV1ToSearchItemMapperListName"), null),
        p1.get(Boolean::class, named("usePredictiveSearchV2Name"), null)
    )
}
