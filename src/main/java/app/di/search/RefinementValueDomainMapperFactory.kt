/*
 * Creates the Mapper over RefinementValue and NetworkRefinementValue as a
 * RefinementValueDomainMapper around the CustomNetworkMapper named
 * customNetworkToDomainRefinementValueMapperName.
 */
package app.di.search

import com.obvador.app.platform.core.network.mapper.RefinementValueDomainMapper
import com.obvador.app.platform.data.network.api.product.models.NetworkRefinementValue
import com.obvador.app.platform.domain.product.refinement.RefinementValue
import com.obvador.app.platform.mapping.CustomNetworkMapper
import com.obvador.app.platform.mapping.Mapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Refinement Value Domain Maper for [RefinementValue] model
 *
 */
internal object RefinementValueDomainMapperFactory :
    Function2<Scope, DefinitionParameters, @JvmSuppressWildcards Mapper<RefinementValue, NetworkRefinementValue>> {

    /**
     * Only the qualifier separates this CustomNetworkMapper from the one
     * RefinementDomainMapperFactory fetches under another name, since both share a raw class;
     * swapping the names would compile and fail only at mapping time.
     */
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): @JvmSuppressWildcards Mapper<RefinementValue, NetworkRefinementValue> = RefinementValueDomainMapper(
        p1.get(CustomNetworkMapper::class, named("customNetworkToDomainRefinementValueMapperName"), null)
    )
}
