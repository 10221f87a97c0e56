/*
 * Wraps the Mapper registered as refinementMapperName in a ListMapper over the same Refinement and
 * NetworkRefinement pair.
 */
package app.di.search

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import com.obvador.app.platform.domain.product.refinement.Refinement
import com.obvador.app.platform.mapping.ListMapper
import com.obvador.app.platform.mapping.Mapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RefinementMapperFactory :
    Function2<Scope, DefinitionParameters, @JvmSuppressWildcards ListMapper<Refinement, NetworkRefinement>> {

    /**
     * The explicit type argument on get is an unchecked cast, so the named definition must really
     * use these two types.
     */
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): @JvmSuppressWildcards ListMapper<Refinement, NetworkRefinement> = ListMapper(
        p1.get<Mapper<Refinement, NetworkRefinement>>(Mapper::class, named("refinementMapperName"), null)
    )
}
