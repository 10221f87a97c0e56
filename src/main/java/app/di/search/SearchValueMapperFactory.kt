/*
 * Wraps the Mapper named networkSearchPredictionV1ToSearchItemMapperName in a ListMapper, exposed
 * as a Mapper2 between a SearchItem list and a NetworkSearchPredictionValue list.
 */
package app.di.search

import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionValue
import com.obvador.app.platform.domain.product.search.model.SearchItem
import com.obvador.app.platform.mapping.ListMapper
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.mapping.Mapper2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SearchValueMapperFactory :
    Function2<Scope, DefinitionParameters, @JvmSuppressWildcards Mapper2<List<SearchItem>, List<NetworkSearchPredictionValue>>> {

    /**
     * The explicit type argument on get is an unchecked cast, so a category Mapper registered
     * under this name would compile and fail only once mapping runs.
     */
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): @JvmSuppressWildcards Mapper2<List<SearchItem>, List<NetworkSearchPredictionValue>> = ListMapper(
        p1.get<Mapper<SearchItem, NetworkSearchPredictionValue>>(
            Mapper::class,
            named("networkSearchPredictionV1ToSearchItemMapperName"),
            null
        )
    )
}
