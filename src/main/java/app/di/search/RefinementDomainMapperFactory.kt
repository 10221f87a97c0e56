/*
 * Builds the Mapper over Refinement and NetworkRefinement as a RefinementDomainMapper fed a
 * ListMapper and a CustomNetworkMapper, each found by name.
 */
package app.di.search

import com.obvador.app.platform.core.network.mapper.RefinementDomainMapper
import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import com.obvador.app.platform.domain.product.refinement.Refinement
import com.obvador.app.platform.mapping.CustomNetworkMapper
import com.obvador.app.platform.mapping.ListMapper
import com.obvador.app.platform.mapping.Mapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Refinement Domain Mapper
 *
 */
internal object RefinementDomainMapperFactory :
    Function2<Scope, DefinitionParameters, @JvmSuppressWildcards Mapper<Refinement, NetworkRefinement>> {

    /**
     * get returns these by raw class, so their type arguments go unchecked; a definition under
     * either name with other types fails with ClassCastException only when the mapper runs.
     */
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): @JvmSuppressWildcards Mapper<Refinement, NetworkRefinement> = RefinementDomainMapper(
        p1.get(ListMapper::class, named("refinementValueMapperListName"), null),
        p1.get(CustomNetworkMapper::class, named("customNetworkToDomainRefinementMapperName"), null)
    )
}
