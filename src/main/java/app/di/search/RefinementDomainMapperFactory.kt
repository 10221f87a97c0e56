package app.di.search

import com.obvador.app.platform.core.network.mapper.RefinementDomainMapper
import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import com.obvador.app.platform.domain.product.refinement.Refinement
import com.obvador.app.platform.mapping.CustomNetworkMapper
import com.obvador.app.platform.mapping.ListMapper
import com.obvador.app.platform.mapping.Mapper
import p.a.b.k.b

/**
 * Refinement Domain Mapper
 *
 */
internal object RefinementDomainMapperFactory :
    Function2<p.a.b.m.a, p.a.b.j.a, @JvmSuppressWildcards Mapper<Refinement, NetworkRefinement>> {

    /**
     * Both dependencies are requested by raw class, so the qualifiers carry the real selection.
     * The list mapper comes first, matching RefinementDomainMapper's constructor order.
     */
    override fun invoke(
        p1: p.a.b.m.a,
        p2: p.a.b.j.a
    ): @JvmSuppressWildcards Mapper<Refinement, NetworkRefinement> = RefinementDomainMapper(
        p1.h(ListMapper::class, b.b("refinementValueMapperListName"), null),
        p1.h(CustomNetworkMapper::class, b.b("customNetworkToDomainRefinementMapperName"), null)
    )
}
