package app.di.search

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import com.obvador.app.platform.domain.product.refinement.Refinement
import com.obvador.app.platform.mapping.ListMapper
import com.obvador.app.platform.mapping.Mapper
import p.a.b.k.b

/**
 * Wraps the single-refinement Mapper so refinements can be handled as lists.
 */
internal object RefinementMapperFactory :
    Function2<p.a.b.m.a, p.a.b.j.a, @JvmSuppressWildcards ListMapper<Refinement, NetworkRefinement>> {

    /**
     * Mapper is looked up by raw class, so "refinementMapperName" is what picks the right one.
     */
    override fun invoke(
        p1: p.a.b.m.a,
        p2: p.a.b.j.a
    ): @JvmSuppressWildcards ListMapper<Refinement, NetworkRefinement> = ListMapper(
        p1.h<Mapper<Refinement, NetworkRefinement>>(Mapper::class, b.b("refinementMapperName"), null)
    )
}
