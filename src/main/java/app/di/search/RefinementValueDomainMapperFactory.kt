package app.di.search

import com.obvador.app.platform.core.network.mapper.RefinementValueDomainMapper
import com.obvador.app.platform.data.network.api.product.models.NetworkRefinementValue
import com.obvador.app.platform.domain.product.refinement.RefinementValue
import com.obvador.app.platform.mapping.CustomNetworkMapper
import com.obvador.app.platform.mapping.Mapper
import p.a.b.k.b

/**
 * Refinement Value Domain Maper for [RefinementValue] model
 *
 */
internal object RefinementValueDomainMapperFactory :
    Function2<p.a.b.m.a, p.a.b.j.a, @JvmSuppressWildcards Mapper<RefinementValue, NetworkRefinementValue>> {

    /**
     * The CustomNetworkMapper qualifier here names the refinement-value mapper, not the refinement
     * one used by RefinementDomainMapperFactory.
     */
    override fun invoke(
        p1: p.a.b.m.a,
        p2: p.a.b.j.a
    ): @JvmSuppressWildcards Mapper<RefinementValue, NetworkRefinementValue> = RefinementValueDomainMapper(
        p1.h(CustomNetworkMapper::class, b.b("customNetworkToDomainRefinementValueMapperName"), null)
    )
}
