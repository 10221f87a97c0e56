package app.di.search

import com.obvador.app.platform.core.network.mapper.GenericNetworkMapper
import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import com.obvador.app.platform.mapping.CustomNetworkMapper
import java.io.Serializable

/**
 * Network Mapper
 *
 */
internal object GenericMapperFactory :
    Function2<p.a.b.m.a, p.a.b.j.a, @JvmSuppressWildcards CustomNetworkMapper<Serializable, NetworkRefinement>> {

    /**
     * Returns a new GenericNetworkMapper typed as CustomNetworkMapper<Serializable,
     * NetworkRefinement>.
     */
    override fun invoke(
        p1: p.a.b.m.a,
        p2: p.a.b.j.a
    ): @JvmSuppressWildcards CustomNetworkMapper<Serializable, NetworkRefinement> = GenericNetworkMapper()
}
