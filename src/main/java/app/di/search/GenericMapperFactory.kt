/*
 * Provides a CustomNetworkMapper typed over Serializable and NetworkRefinement by creating a
 * GenericNetworkMapper, with nothing drawn from the scope.
 */
package app.di.search

import com.obvador.app.platform.core.network.mapper.GenericNetworkMapper
import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import com.obvador.app.platform.mapping.CustomNetworkMapper
import java.io.Serializable
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Network Mapper
 *
 */
internal object GenericMapperFactory :
    Function2<Scope, DefinitionParameters, @JvmSuppressWildcards CustomNetworkMapper<Serializable, NetworkRefinement>> {

    /**
     * Erasure hides these type arguments at runtime, so a lookup by CustomNetworkMapper::class can
     * tell this mapper apart only by its qualifier.
     */
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): @JvmSuppressWildcards CustomNetworkMapper<Serializable, NetworkRefinement> = GenericNetworkMapper()
}
