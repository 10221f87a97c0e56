/*
 * Lifts the Mapper named networkSearchPredictionToSearchItemMapperName into a Mapper2 between a
 * SearchItem list and a NetworkSearchPredictionCategory list by wrapping it in ListMapper.
 */
package app.di.search

import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionCategory
import com.obvador.app.platform.domain.product.search.model.SearchItem
import com.obvador.app.platform.mapping.ListMapper
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.mapping.Mapper2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object SearchCategoryMapperFactory :
    Function2<Scope, DefinitionParameters, @JvmSuppressWildcards Mapper2<List<SearchItem>, List<NetworkSearchPredictionCategory>>> {

    /**
     * Both this lookup and SearchValueMapperFactory's use raw Mapper::class, so only the qualifier
     * picks the category mapper over the V1 value one; a swap compiles and fails only when items
     * are mapped.
     */
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): @JvmSuppressWildcards Mapper2<List<SearchItem>, List<NetworkSearchPredictionCategory>> = ListMapper(
        p1.get<Mapper<SearchItem, NetworkSearchPredictionCategory>>(
            Mapper::class,
            named("networkSearchPredictionToSearchItemMapperName"),
            null
        )
    )
}
