/*
 * Produces a ListMapper over RefinementValue and NetworkRefinementValue from the Mapper of that
 * same pair registered as refinementValueMapperName.
 */
package app.di.search

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinementValue
import com.obvador.app.platform.domain.product.refinement.RefinementValue
import com.obvador.app.platform.mapping.ListMapper
import com.obvador.app.platform.mapping.Mapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Refinement value List Mapper
 *
 */
internal object RefinementValueMapperFactory :
    Function2<Scope, DefinitionParameters, @JvmSuppressWildcards ListMapper<RefinementValue, NetworkRefinementValue>> {

    /**
     * The get type argument is an unchecked cast, so a definition under this name with other type
     * arguments surfaces only when the list mapper runs.
     */
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): @JvmSuppressWildcards ListMapper<RefinementValue, NetworkRefinementValue> = ListMapper(
        p1.get<Mapper<RefinementValue, NetworkRefinementValue>>(Mapper::class, named("refinementValueMapperName"), null)
    )
}
