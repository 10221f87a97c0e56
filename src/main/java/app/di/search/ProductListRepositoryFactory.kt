/*
 * Wires a ProductListRepository and exposes it as the NetworkDataSource, taking the ProductApi,
 * AppConfig, PreferencesHelper, ProductListNetworkMapper, a named Mapper and a
 * ProductListNetworkHelper from the Koin scope.
 */
package app.di.search

import com.obvador.app.platform.core.network.mapper.ProductListNetworkHelper
import com.obvador.app.platform.core.network.mapper.ProductListNetworkMapper
import com.obvador.app.platform.repository.NetworkDataSource
import com.obvador.app.platform.core.network.source.ProductListRepository
import com.obvador.app.platform.data.network.api.product.apis.ProductApi
import com.obvador.app.platform.util.PreferencesHelper
import com.obvador.app.platform.mapping.Mapper
import com.obvador.app.platform.model.AppConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Product repository Factory
 *
 */
internal object ProductListRepositoryFactory :
    Function2<Scope, DefinitionParameters, @JvmSuppressWildcards NetworkDataSource> {

    /**
     * Only the Mapper needs the RefinementMapperListQualifier qualifier, because the raw Mapper
     * class cannot separate definitions whose type arguments are erased; argument order must track
     * ProductListRepository's constructor.
     */
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): @JvmSuppressWildcards NetworkDataSource = ProductListRepository(
        p1.get(ProductApi::class, null, null),
        p1.get(AppConfig::class, null, null),
        p1.get(PreferencesHelper::class, null, null),
        p1.get(ProductListNetworkMapper::class, null, null),
        p1.get(Mapper::class, named(RefinementMapperListQualifier), null),
        p1.get(ProductListNetworkHelper::class, null, null)
    )
}
