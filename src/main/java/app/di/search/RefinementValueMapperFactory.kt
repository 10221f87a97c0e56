package app.di.search

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinementValue
import com.obvador.app.platform.domain.product.refinement.RefinementValue
import com.obvador.app.platform.mapping.ListMapper
import com.obvador.app.platform.mapping.Mapper
import p.a.b.k.b

/**
 * Refinement value List Mapper
 *
 */
internal object RefinementValueMapperFactory :
    Function2<p.a.b.m.a, p.a.b.j.a, @JvmSuppressWildcards ListMapper<RefinementValue, NetworkRefinementValue>> {

    /**
     * Turns the per-value Mapper selected by "refinementValueMapperName" into a ListMapper over
     * refinement values.
     */
    override fun invoke(
        p1: p.a.b.m.a,
        p2: p.a.b.j.a
    ): @JvmSuppressWildcards ListMapper<RefinementValue, NetworkRefinementValue> = ListMapper(
        p1.h<Mapper<RefinementValue, NetworkRefinementValue>>(Mapper::class, b.b("refinementValueMapperName"), null)
    )
}
